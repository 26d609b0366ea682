/*
 * Inflates the portrait layout and keeps its binding for as long as the view lives, so the hosting
 * screen can reach the individual controls.
 */
package com.jalvazo.studio.controller.ui.touchcontrols

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvazo.studio.controller.databinding.FragmentControlsPortraitBinding

/**
 * The portrait controls (fragment_controls_portrait); the screen reads [binding] to place hints
 * next to a pressed control.
 */
class PortraitTouchControlsFragment : TouchControlsFragment() {
    private var _binding: FragmentControlsPortraitBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * at those times.
     */
    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentControlsPortraitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold on to the destroyed view tree after the view goes
        // away.
        _binding = null
    }
}
