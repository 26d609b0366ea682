/*
 * Adds nothing to BaseViewModel, whose hasPurchased and bannerAd the screen uses.
 */
package com.jalvazo.studio.controller.ui.changelanguage

import com.jalvazo.studio.controller.ui.base.BaseViewModel

class ChangeLanguageVM : BaseViewModel() {

}
