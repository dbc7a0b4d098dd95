/*
 * A contract for anything that returns one integer when asked.
 */
package app.numbers

interface NumberProvider {

    fun getNumber(): Int
}
