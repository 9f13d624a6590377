/*
 * Wraps one private SharedPreferences file with typed getters and setters. init must run first,
 * because the preferences and editor are lateinit and set only there; each put reuses that one
 * editor and commits at once.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

object PreferenceUtils {

    private var instance: PreferenceUtils? = null
    private val preferencesName = "rocket_web"
    lateinit var mPreferences: SharedPreferences
    lateinit var mEditor: SharedPreferences.Editor

    /**
     * Returns this object itself, so the cached instance is just a second reference to it.
     */
    fun getInstance(): PreferenceUtils {

        if (instance == null) {
            instance = this
        }

        return instance!!
    }

    fun init(context: Context) {
        mPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        mEditor = mPreferences.edit()
    }

    fun putInt(key: String, value: Int) {
        mEditor.putInt(key, value)
        // commit writes synchronously on the calling thread before returning.
        mEditor.commit()
    }

    fun getInt(key: String, defaultValue: Int): Int {

        return mPreferences.getInt(key, defaultValue)
    }

    fun putString(key: String, value: String) {
        mEditor.putString(key, value)
        mEditor.commit()
    }

    fun getString(key: String, defaultValue: String): String? {

        return mPreferences.getString(key, defaultValue)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {

        return mPreferences.getBoolean(key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        mEditor.putBoolean(key, value)
        mEditor.commit()
    }
}
