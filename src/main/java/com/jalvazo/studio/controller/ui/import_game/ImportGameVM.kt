package com.jalvazo.studio.controller.ui.import_game

import com.jalvazo.studio.controller.ui.base.BaseViewModel
import javax.inject.Inject

/**
 * No state of its own. hasPurchased comes from BaseViewModel.
 */
class ImportGameVM @Inject constructor() : BaseViewModel() {
}
