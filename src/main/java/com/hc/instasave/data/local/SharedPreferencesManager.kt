/*
 * Wraps one private preferences file named by BuildConfig.keyAlias. Reads of a missing key return
 * 0 or false. Saves use apply, which updates memory at once and writes to disk in the background.
 */
package com.hc.instasave.data.local

import android.content.Context
import android.content.SharedPreferences
import com.mt.instdown.BuildConfig

/**
 * The app's small key-value settings (for example "appReview"), kept in plain SharedPreferences.
 */
class SharedPreferencesManager(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(BuildConfig.keyAlias, Context.MODE_PRIVATE)

    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun saveInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun saveBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}
