/*
 * Provides small view helpers. The only shared machinery is the height animation, where expand and
 * collapse both drive layoutParams.height through animateHeight and finish in its end callback.
 */
package com.jalvazo.studio.controller.common.ext

import android.animation.ValueAnimator
import android.content.Context
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.transition.Slide
import androidx.transition.TransitionManager

/**
 * Clicks within [interval] ms of the last handled one are ignored.
 */
fun View.onSingleClick(interval: Long = 600L, action: (View) -> Unit) {
    // Each call keeps its own lastClick, and only handled clicks move it; with the default 600 ms,
    // clicks at 1000, 1300 and 1700 ms run the action at 1000 and 1700.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick < interval) return@setOnClickListener
        lastClick = now
        action(it)
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    // Unlike gone, the view keeps its space in the layout.
    visibility = View.INVISIBLE
}

/**
 * Pads the view by the system bars' top and bottom insets, for screens drawn edge to edge.
 */
fun View.applyInsetsVerticalPadding() {
    // The starting padding is captured once, so repeated inset passes add the bars to it instead
    // of stacking.
    val top = paddingTop
    val bottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(view.paddingLeft, top + bars.top, view.paddingRight, bottom + bars.bottom)
        // Returning the insets unchanged lets child views still receive them.
        insets
    }
}

fun EditText.afterTextChange(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) = action(s?.toString().orEmpty())
    })
}

/**
 * Focuses the field and shows the soft keyboard for it.
 */
fun View.focusAndShowKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Grows the view from no height to its wrapped height over [duration] ms.
 */
fun View.expand(duration: Long) {
    // Measures at the parent's exact width with unbounded height to get the full wrapped height to
    // animate to; the parent must be a View.
    measure(
        View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    animateHeight(0, measuredHeight, duration) {
        // Returns to WRAP_CONTENT at the end so that later content changes resize the view.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        requestLayout()
    }
    // Held at zero before being shown so the view does not appear at full height first.
    layoutParams.height = 0
    visible()
}

/**
 * Shrinks the view to no height over [duration] ms, then hides it.
 */
fun View.collapse(duration: Long) {
    // Starts from the last measured height; layoutParams.height is left at 0, and expand sets it
    // again.
    animateHeight(measuredHeight, 0, duration) { gone() }
}

private fun View.animateHeight(from: Int, to: Int, duration: Long, onEnd: () -> Unit) {
    ValueAnimator.ofInt(from, to).apply {
        this.duration = duration
        addUpdateListener {
            layoutParams.height = it.animatedValue as Int
            requestLayout()
            // onEnd runs only on the update whose fraction is exactly 1, so a cancelled animation
            // never calls it.
            if (it.animatedFraction == 1f) onEnd()
        }
        start()
    }
}

/**
 * Shows or hides the view with a slide from the bottom.
 */
fun View.slideVisibility(visibility: Boolean) {
    (parent as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it, Slide().addTarget(this)) }
    // beginDelayedTransition records the current state, so the visibility change must come after
    // it to be animated; without a ViewGroup parent the change is instant.
    isVisible = visibility
}
