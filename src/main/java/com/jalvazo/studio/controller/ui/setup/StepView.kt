/*
 * Groups the views that show one setup step; the connecting stick view may be null.
 */
package com.jalvazo.studio.controller.ui.setup

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

data class StepView(
    internal val ivStep: ImageView,
    internal val tvStepTitle: TextView,
    internal val tvStepDescription: LinearLayout,
    internal val ivStick: View? = null
)
