/*
 * Inflates the landscape layout and returns its root without keeping the binding; the parent class
 * wires every control to the shared state once the view exists.
 */
package com.jalvazo.studio.controller.ui.touchcontrols

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvazo.studio.controller.databinding.FragmentControlsBinding

/**
 * The landscape controls (fragment_controls).
 */
class DefaultTouchControlsFragment : TouchControlsFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentControlsBinding.inflate(inflater, container, false).root
}
