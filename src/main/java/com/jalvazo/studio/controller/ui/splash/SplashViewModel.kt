/*
 * Declares the splash view model, which adds nothing to BaseViewModel.
 */
package com.jalvazo.studio.controller.ui.splash

import com.jalvazo.studio.controller.ui.base.BaseViewModel

class SplashViewModel : BaseViewModel()
