/*
 * Builds a ViewModelProvider.Factory from a lambda, so a ViewModel can be created with constructor
 * arguments.
 */
package com.jalvazo.studio.controller.common.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
inline fun <T : ViewModel> viewModelFactory(crossinline f: () -> T): ViewModelProvider.Factory {
    return object : ViewModelProvider.Factory {
        /**
         * aClass is ignored, and f's result is cast unchecked to whatever type is requested.
         */
        override fun <T : ViewModel> create(aClass: Class<T>): T =
            f() as T
    }
}
