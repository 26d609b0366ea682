/*
 * Supplies ViewPager2 with one page for each SetupViewModel.Step. The first three steps get
 * SetupFragment with indices 0 to 2, STEP_4 gets the full-screen ad, and any other position gets
 * SetupFragment index 3.
 */
package com.jalvazo.studio.controller.ui.setup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class SetupAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    private val fragmentMap: MutableMap<Int, Fragment> = mutableMapOf()

    override fun getItemCount() = SetupViewModel.Step.entries.size

    /**
     * Each fragment created is recorded in fragmentMap under its position. A fragment created
     * again for the same position replaces the earlier entry.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            SetupViewModel.Step.STEP_1.ordinal -> SetupFragment.newInstance(0)
            SetupViewModel.Step.STEP_2.ordinal -> SetupFragment.newInstance(1)
            SetupViewModel.Step.STEP_3.ordinal -> SetupFragment.newInstance(2)
            SetupViewModel.Step.STEP_4.ordinal -> FullScreenNativeAdFragment.newInstance()
            else -> SetupFragment.newInstance(3)
        }.also { fragmentMap[position] = it }
    }
}
