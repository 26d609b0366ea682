/*
 * Callback that a host activity implements so setup pages can request a tab change.
 */
package com.jalvazo.studio.controller.ui.setup

interface OnTabChangeListener {
    fun onChangeTab()
}
