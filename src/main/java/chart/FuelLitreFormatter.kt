package chart

import android.content.Context
import com.ixlevio.R
import e8.j_2
import w7.n_2
import x7.f_2

class FuelLitreFormatter(private val context: Context) : f_2 {

    override fun a(
        value: Float,
        entry: n_2?,
        dataSetIndex: Int,
        viewPortHandler: j_2?
    ): String {
        // The raw float is passed in, so 5 appears as "5.0" inside the fuel_in_l string.
        return context.getString(R.string.fuel_in_l, value.toString())
    }
}
