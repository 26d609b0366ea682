/*
 * Supplies the guide pages to the dialog's pager, building one GuideFragment per position and
 * passing it index 0, 1 or 2; any position past STEP_2 maps to 2.
 */
package com.jalvazo.studio.controller.ui.dialog.guide

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class GuideAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    private val fragmentMap = mutableMapOf<Int, Fragment>()

    override fun getItemCount(): Int = DialogGuide.Step.entries.size

    override fun createFragment(position: Int): Fragment {
        val fragment =
            if (position == DialogGuide.Step.STEP_1.ordinal) {
                GuideFragment.newInstance(0)
            } else if (position == DialogGuide.Step.STEP_2.ordinal) {
                GuideFragment.newInstance(1)
            } else {
                GuideFragment.newInstance(2)
            }

        // Each created fragment is recorded by position, replacing any earlier entry for that
        // position.
        fragmentMap[position] = fragment

        return fragment
    }
}
