package com.jalvazo.studio.controller.ui.download

import com.jalvazo.studio.controller.ui.base.BaseViewModel
import javax.inject.Inject

/**
 * Adds nothing; the hasPurchased flow the activity reads comes from BaseViewModel.
 */
class DownloadViewModel @Inject constructor() : BaseViewModel()
