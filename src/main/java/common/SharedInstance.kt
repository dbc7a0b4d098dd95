/*
 * Declares a singleton object that has no members and holds no state.
 */
package common

object SharedInstance
