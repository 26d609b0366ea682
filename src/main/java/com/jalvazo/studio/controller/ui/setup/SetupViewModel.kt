/*
 * Walks a setup flow through a fixed list of stages and publishes the new current stage on each
 * advance. Storing an account ID also advances the flow by one stage.
 */
package com.jalvazo.studio.controller.ui.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jalvazo.studio.controller.common.utils.SharedPrefManager
import com.jalvazo.studio.controller.ui.base.BaseViewModel

class SetupViewModel : BaseViewModel() {

    /**
     * Its head is the current stage; each advance removes the head.
     */
    private val buttonStates = Step.entries.toMutableList()

    private val _nextStep by lazy { MutableLiveData<Step>() }

    internal val nextStep: LiveData<Step> = _nextStep

    internal fun assignButtonStateNextStep() {
        // Only the final stage, COMPLETE, can remain, so at most four advances take effect. STEP_1
        // itself is never published.
        if (buttonStates.size > 1) {
            buttonStates.removeAt(0)
            _nextStep.value = buttonStates[0]
        }
    }

    internal fun retrieveAccountId(accountId: String) {
        SharedPrefManager.accountId = accountId
        assignButtonStateNextStep()
    }

    enum class Step {
        STEP_1,
        STEP_2,
        STEP_3,
        STEP_4,
        COMPLETE,
    }
}
