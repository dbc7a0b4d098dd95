/*
 * Declares one callback that receives a changed radius as an integer.
 */
package welnezo

interface RadiusChangeListener {
    fun onRadiusChanged(radius: Int)
}
