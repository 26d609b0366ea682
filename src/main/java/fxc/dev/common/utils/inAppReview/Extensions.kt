/*
 * Runs the Play in-app review flow from an Activity in two asynchronous steps: it requests a
 * ReviewInfo, then launches the review flow with it. The optional listener learns which stage
 * ended the attempt. Either the request failed, or the launched flow succeeded or failed.
 */
package fxc.dev.common.utils.inAppReview

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.Task
import timber.log.Timber

fun Activity.showInAppReview(
    listener: InAppReviewListener? = null
) {
    val manager = ReviewManagerFactory.create(this)
    val request = manager.requestReviewFlow()

    // The lambda parameter shadows the outer request variable, and both refer to the same
    // completed task.
    request.addOnCompleteListener { request ->
        if (request.isSuccessful) {
            // We can get the ReviewInfo object
            val reviewInfo = request.result
            val flow: Task<Void> = manager.launchReviewFlow(/* activity= */ this, reviewInfo)
            flow.addOnSuccessListener {
                Timber.d("In-app review successfully")
                listener?.onReviewSuccess()
            }.addOnFailureListener {
                Timber.e("In-app review request failed, reason=$it")
                listener?.onReviewFailure()
            }
        } else {
            // There was some problem.
            Timber.d("In-app review request failed, reason=${request.exception}")
            // Only this branch calls onRequestReviewFailed, so a listener can tell a failed
            // request from a failed launch.
            listener?.onRequestReviewFailed()
        }
    }
}
