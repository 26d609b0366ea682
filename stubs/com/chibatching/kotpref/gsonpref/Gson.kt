// Stand-in for Kotpref's gson-support (com.chibatching.kotpref.gsonpref, not served here): the
// `Kotpref.gson` setting only.
package com.chibatching.kotpref.gsonpref

import com.chibatching.kotpref.Kotpref
import com.google.gson.Gson

@Volatile
private var kotprefGson: Gson? = null

/** The Gson instance for gson-backed preferences (held only; no gson preference is declared here). */
var Kotpref.gson: Gson?
    get() = kotprefGson
    set(value) {
        kotprefGson = value
    }
