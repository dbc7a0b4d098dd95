/*
 * Wraps one private SharedPreferences file with typed getters and setters, and stores arbitrary
 * objects as Gson JSON strings. A single editor is created once and shared, and every write calls
 * apply right away. Each change is therefore visible to readers at once and written to disk
 * asynchronously.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

class PreferenceStore(
    private val fileName: String,
    context: Context,
    val gson: Gson
) {
    private val prefs: SharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    /**
     * Shared by all writers; each apply commits whatever edits are pending on it.
     */
    private val editor: SharedPreferences.Editor = prefs.edit()

    private fun putStringAndApply(key: String, value: String) {
        editor.putString(key, value)
        editor.apply()
    }

    fun getInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)
    fun getLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)
    fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)
    /**
     * Renamed for the JVM because both getString overloads would otherwise have the same
     * signature. This one returns the default when the stored value is null.
     */
    @JvmName("getStringOrDefault")
    fun getString(key: String, defaultValue: String): String = prefs.getString(key, defaultValue) ?: defaultValue
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    companion object

    /**
     * Stored as a JSON string under the key, so it can be read back with getString.
     */
    fun <T> putObject(value: T, key: String) {
        val jsonString = gson.toJson(value)
        putStringAndApply(key, jsonString)
    }

    fun putInt(key: String, value: Int) {
        editor.putInt(key, value)
        editor.apply()
    }

    fun putLong(key: String, value: Long) {
        editor.putLong(key, value)
        editor.apply()
    }

    fun putString(key: String, value: String?) {
        editor.putString(key, value)
        editor.apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun remove(key: String) {
        editor.remove(key)
        editor.apply()
    }

    /** Removes every value of this file (logout). */
    fun clear() {
        editor.clear()
        editor.apply()
    }

    fun getStringValue(key: String, defaultValue: String?): String? {
        return prefs.getString(key, defaultValue)
    }
}
