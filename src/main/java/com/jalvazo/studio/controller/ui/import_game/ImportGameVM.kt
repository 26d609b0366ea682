/*
 * Hilt-injected view model that declares no members of its own beyond BaseViewModel.
 */
package com.jalvazo.studio.controller.ui.import_game

import com.jalvazo.studio.controller.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ImportGameVM @Inject constructor() : BaseViewModel() {
}
