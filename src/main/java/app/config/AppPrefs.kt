/*
 * Holds one shared Gson instance that is created lazily on first access.
 */
package app.config

import com.google.gson.Gson

val gsonLazy = lazy { Gson() }
