/*
 * One download site entry: logo drawable id, site link and display name.
 */
package com.jalvazo.studio.controller.ui.download

data class Download(val logo: Int, val link: String, val name: String)
