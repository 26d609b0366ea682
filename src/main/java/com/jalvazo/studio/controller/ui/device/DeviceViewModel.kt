package com.jalvazo.studio.controller.ui.device

import com.jalvazo.studio.controller.ui.base.BaseViewModel

/**
 * Has no state of its own; the screen uses the inherited premium state and banner loader.
 */
class DeviceViewModel : BaseViewModel()
