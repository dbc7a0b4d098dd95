/*
 * Contract for inserting or updating any number of T items at once.
 */
package app.base

interface DataInserter<T> {
    fun insertOrUpdateData(vararg arg: T)
}
