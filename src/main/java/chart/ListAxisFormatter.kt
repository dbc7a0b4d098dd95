package chart

import v7.a_2
import x7.d_2

class ListAxisFormatter(private val labels: List<String?>?) : d_2 {
    override fun a(value: Float, axis: a_2): String {
        var aux = ""
        if (!labels.isNullOrEmpty()) {
            try {
                // The value is truncated to an index, so 2.7 reads label 2; null entries become
                // empty text.
                aux = labels[value.toInt()] ?: ""
            } catch (exception: IndexOutOfBoundsException) {
                // Value outside the label list keeps the empty label
            }
        }
        return aux
    }
}
