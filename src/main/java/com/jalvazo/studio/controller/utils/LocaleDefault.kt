/*
 * Holds one mutable locale string in process memory, empty until assigned.
 */
package com.jalvazo.studio.controller.utils

object LocaleDefault {
    var locale: String = ""
}
