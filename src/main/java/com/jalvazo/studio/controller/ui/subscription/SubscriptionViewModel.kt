/*
 * Declares the subscription screen's view model, which adds no members to BaseViewModel.
 */
package com.jalvazo.studio.controller.ui.subscription

import com.jalvazo.studio.controller.ui.base.BaseViewModel

class SubscriptionViewModel() : BaseViewModel() {
}
