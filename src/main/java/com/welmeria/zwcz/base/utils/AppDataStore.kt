package com.welmeria.zwcz.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * Persisted key/value store; objects are kept as Gson JSON. Needs [DeviceInfo.sApp] set.
 */
object AppDataStore {

    private val gson = Gson()

    private val prefs: SharedPreferences
        get() = DeviceInfo.sApp!!.getSharedPreferences("app_data_store", Context.MODE_PRIVATE)

    fun <T> get(key: String, clazz: Class<T>): T? =
        prefs.getString(key, null)?.let { gson.fromJson(it, clazz) }

    fun get(key: String, default: String): String = getString(key, default)

    fun getString(key: String, default: String): String = prefs.getString(key, null) ?: default

    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    /**
     * Booleans and strings are stored as they are, null removes the key, anything else as JSON.
     */
    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            else -> editor.putString(key, gson.toJson(value))
        }
        editor.apply()
    }

    fun save(key: String, value: Any?) = put(key, value)
}
