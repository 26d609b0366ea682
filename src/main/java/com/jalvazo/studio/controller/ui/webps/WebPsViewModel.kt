/*
 * Runs the blocking account-id lookup off the main thread and hands its answer to the activity
 * through LiveData.
 */
package com.jalvazo.studio.controller.ui.webps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvazo.studio.controller.MainApplication
import com.jalvazo.studio.controller.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebPsViewModel : BaseViewModel() {
    /**
     * Gets one value per request: the account id, or null when the service gave none.
     */
    private val _accountId = MutableLiveData<String?>()
    val accountId: LiveData<String?> get() = _accountId

    fun requestAccountId(code: String) {
        viewModelScope.launch {
            // viewModelScope starts on the main thread, so .value is assigned there once the IO
            // work returns. The lookup is cancelled if the view model is cleared first.
            _accountId.value = withContext(Dispatchers.IO) {
                AccountIdClient.fetchAccountId(MainApplication.instance, code)
            }
        }
    }
}
