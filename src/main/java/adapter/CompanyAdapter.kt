package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ixlevio.vehicle1.duty.model.Company
import listener.CompanySelectListener
import utils.normalize

/** The companies of the duty dialog, by name; filter narrows them to the names holding a query. */
class CompanyAdapter(
    private val context: Context,
    private val companies: MutableList<Company>,
    private val listener: CompanySelectListener
) : BaseAdapter() {

    private var shown: List<Company> = companies

    /** Shows the companies whose name contains the query (accents and case ignored); empty shows all. */
    fun filter(query: String) {
        val q = query.trim().normalize()
        shown = if (q.isEmpty()) companies else companies.filter { (it.name ?: "").normalize().contains(q) }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = shown.size

    override fun getItem(position: Int): Company = shown[position]

    override fun getItemId(position: Int): Long = shown[position].id ?: position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)
        val company = shown[position]
        (view as TextView).text = company.name
        view.setOnClickListener { listener.onCompanySelected(position, company) }
        return view
    }
}
