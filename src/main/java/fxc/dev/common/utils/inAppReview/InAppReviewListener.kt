/*
 * The callback contract for an in-app review request.
 */
package fxc.dev.common.utils.inAppReview

/**
 * One of these runs per showInAppReview: the request failed, or the review flow succeeded or
 * failed.
 */
interface InAppReviewListener {
    fun onReviewSuccess()
    fun onReviewFailure()
    fun onRequestReviewFailed()
}
