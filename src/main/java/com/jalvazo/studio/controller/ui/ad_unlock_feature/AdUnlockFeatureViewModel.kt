/*
 * Empty view model for the ad unlock screen, adding nothing to BaseViewModel.
 */
package com.jalvazo.studio.controller.ui.ad_unlock_feature

import com.jalvazo.studio.controller.ui.base.BaseViewModel

class AdUnlockFeatureViewModel : BaseViewModel() {
}
