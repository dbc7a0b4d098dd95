package chart

import v7.a_2
import x7.d_2

class LitreAxisFormatter: d_2 {
    override fun a(value: Float, axis: a_2): String {
        // The value is not rounded, so 12 shows as "12.0 L".
        return "${value} L"
    }
}
