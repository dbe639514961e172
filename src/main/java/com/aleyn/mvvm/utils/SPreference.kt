/*
 * Each delegated property maps to one key in one shared preferences file opened by setContext. The
 * default's runtime type picks the getter, and the written value's type picks the putter.
 */
package com.aleyn.mvvm.utils

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * SharedPreferences property delegate for String, Int, Long, Boolean and Float values.
 * The Application calls SPreference.setContext(context) once before any use.
 */
class SPreference<T>(private val name: String, private val default: T) : ReadWriteProperty<Any?, T> {

    companion object {
        /**
         * Any read or write before setContext throws, as this is still unset.
         */
        private lateinit var preferences: SharedPreferences

        @JvmStatic
        fun setContext(context: Context) {
            preferences = context.getSharedPreferences("mvvm_preference", Context.MODE_PRIVATE)
        }

        @JvmStatic
        fun clearPreference() {
            // Removes every key in the file, not just those of delegated properties.
            preferences.edit().clear().apply()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(preferences) {
        // E.g. SPreference("user_id", 0) has an Int default, so it reads with getInt.
        when (default) {
            is String -> getString(name, default)
            is Int -> getInt(name, default)
            is Long -> getLong(name, default)
            is Boolean -> getBoolean(name, default)
            is Float -> getFloat(name, default)
            else -> throw IllegalArgumentException("SPreference: unsupported type")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // apply updates the in-memory values at once and writes to disk in the background.
        with(preferences.edit()) {
            when (value) {
                is String -> putString(name, value)
                is Int -> putInt(name, value)
                is Long -> putLong(name, value)
                is Boolean -> putBoolean(name, value)
                is Float -> putFloat(name, value)
                else -> throw IllegalArgumentException("SPreference: unsupported type")
            }.apply()
        }
    }
}
