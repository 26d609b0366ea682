/*
 * Adds nothing to BaseViewModel, so the activity's hasPurchased flow comes from there.
 */
package com.jalvazo.studio.controller.ui.choose_mode

import com.jalvazo.studio.controller.ui.base.BaseViewModel
import javax.inject.Inject

class ChooseModeViewModel @Inject
constructor() : BaseViewModel()
