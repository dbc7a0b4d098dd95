package listener

import com.ixlevio.vehicle1.duty.model.Company

/** Told which company the user picked in a company list. */
interface CompanySelectListener {
    fun onCompanySelected(position: Int, company: Company?)
}
