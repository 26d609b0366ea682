/*
 * Empty view model giving the warning screen its BaseViewModel type.
 */
package com.jalvazo.studio.controller.ui.access_warning

import com.jalvazo.studio.controller.ui.base.BaseViewModel

class AccessWarningViewModel : BaseViewModel() {
}
