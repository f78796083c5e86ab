/*
 * Holds a shared Gson and JSON helpers built on it. Each non-String type is read through
 * StrongAdapter, which reads with the next adapter Gson would pick and turns an empty JSON string
 * into null where another type was expected. Date uses Gson's DateTypeAdapter. Every helper
 * dereferences the public gson var with !!.
 */
package com.caldadex.caldadexDriver.utils.network

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.DateTypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.Type
import java.util.Date

object GsonUtils {
    var gson: Gson? = GsonBuilder()
        .registerTypeAdapterFactory(object : TypeAdapterFactory {
            override fun <T> create(gson: Gson, typeToken: TypeToken<T>): TypeAdapter<T>? {
                @Suppress("UNCHECKED_CAST")
                return if (typeToken.rawType != String::class.java) {
                    StrongAdapter(this, typeToken)
                } else {
                    null
                }
            }
        })
        .registerTypeAdapterFactory(object : TypeAdapterFactory {
            override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? =
                if (type.rawType == Date::class.java) DateTypeAdapter() as TypeAdapter<T> else null
        })
        .create()


    fun toJson(obj: Any?): String {
        val json = gson!!.toJson(obj)
        return json.toString()
    }

    fun <T : Any?> fromJson(
        json: String?,
        tClass: Class<T>?
    ): T {
        return gson!!.fromJson(json, tClass)
    }

    fun <T : Any?> fromJson(
        json: String?,
        type: Type?
    ): T {
        return gson!!.fromJson(json, type)
    }

    private class StrongAdapter<T>(
        private val typeAdapterFactory: TypeAdapterFactory,
        private val typeToken: TypeToken<T>
    ) : TypeAdapter<T>() {
        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: T) {
            // getDelegateAdapter skips this factory and returns the adapter Gson would otherwise
            // use.
            val delegateAdapter: TypeAdapter<T> = gson!!.getDelegateAdapter(typeAdapterFactory, typeToken)
            delegateAdapter.write(out, value)
        }

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): T? {
            val delegateAdapter: TypeAdapter<T> = gson!!.getDelegateAdapter(typeAdapterFactory, typeToken)
            // The token is peeked before the delegate reads anything, so the catch can tell
            // whether the failed value was a string.
            val jsonToken: JsonToken = `in`.peek()
            return try {
                delegateAdapter.read(`in`)
            } catch (e: Exception) {
                // An empty string where another type was expected is read as null
                if ((e is IllegalStateException || e.cause is IllegalStateException) && jsonToken == JsonToken.STRING && TextUtils.isEmpty(
                        `in`.nextString()
                    )
                ) {
                    // For example, "car": "" read into an object type fails with
                    // IllegalStateException; nextString consumes the empty string and the field
                    // becomes null.
                    null
                } else {
                    // Any other failure, including a non-empty string, is rethrown; a non-empty
                    // string has already been consumed by nextString.
                    throw e
                }
            }
        }
    }
}
