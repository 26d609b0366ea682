/*
 * Empty view model for the launcher; everything it has comes from BaseViewModel.
 */
package com.jalvazo.studio.controller.ui.launcher

import com.jalvazo.studio.controller.ui.base.BaseViewModel

class LauncherVM : BaseViewModel()
