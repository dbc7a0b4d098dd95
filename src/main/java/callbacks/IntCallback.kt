/*
 * Single-method callback that receives an updated integer value and can be written as a lambda.
 */
package callbacks

fun interface IntCallback {
    fun onValueChanged(value: Int)
}
