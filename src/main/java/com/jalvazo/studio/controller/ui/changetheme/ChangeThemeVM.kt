/*
 * Adds nothing to BaseViewModel. The theme screen uses its inherited hasPurchased and bannerAd.
 */
package com.jalvazo.studio.controller.ui.changetheme

import com.jalvazo.studio.controller.ui.base.BaseViewModel

class ChangeThemeVM : BaseViewModel()
