/*
 * Empty view model whose members, such as isSubscribed, come from BaseViewModel.
 */
package com.jalvazo.studio.controller.ui.theme

import com.jalvazo.studio.controller.ui.base.BaseViewModel

class ThemeVM : BaseViewModel() {

}
