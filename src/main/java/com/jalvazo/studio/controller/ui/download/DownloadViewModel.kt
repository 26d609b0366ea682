/*
 * Injectable view model with no members of its own; the activity reads hasPurchased through
 * BaseViewModel.
 */
package com.jalvazo.studio.controller.ui.download

import com.jalvazo.studio.controller.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DownloadViewModel @Inject constructor() : BaseViewModel()
