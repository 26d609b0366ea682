/*
 * Callbacks that report how an in-app review request ended, with two separate failure paths.
 */
package com.jalvazo.studio.controller.common.ext

interface InAppReviewListener {
    fun onReviewSuccess()
    fun onReviewFailure(e: Exception)
    fun onRequestReviewFailed()
}
