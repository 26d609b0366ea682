/*
 * Holds no state of its own beyond what BaseViewModel provides.
 */
package com.jalvazo.studio.controller.ui.permission

import com.jalvazo.studio.controller.ui.base.BaseViewModel

class NotiPermissionViewModel : BaseViewModel()
