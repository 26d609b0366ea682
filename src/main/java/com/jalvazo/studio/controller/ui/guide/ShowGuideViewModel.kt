/*
 * Guide screen's ViewModel, adding no members of its own to BaseViewModel.
 */
package com.jalvazo.studio.controller.ui.guide

import com.jalvazo.studio.controller.ui.base.BaseViewModel

class ShowGuideViewModel : BaseViewModel() {
}
