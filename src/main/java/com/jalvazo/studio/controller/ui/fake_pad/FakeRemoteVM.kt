/*
 * An empty view model that gives the activity its BaseViewModel type.
 */
package com.jalvazo.studio.controller.ui.fake_pad

import com.jalvazo.studio.controller.ui.base.BaseViewModel

class FakeRemoteVM : BaseViewModel()
