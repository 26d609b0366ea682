/*
 * Holds one help entry: a numeric id plus title and body string resource ids.
 */
package com.jalvazo.studio.controller.utils

data class Instruction(val id: Int, val title: Int, val dataRes: Int)
