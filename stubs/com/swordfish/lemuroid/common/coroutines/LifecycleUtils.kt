// Stand-in for Lemuroid's coroutine helpers (com.swordfish.lemuroid, not served here).
package com.swordfish.lemuroid.common.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs block each time the owner reaches state, cancelling it when the owner falls below. */
fun LifecycleOwner.launchOnState(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch { repeatOnLifecycle(state, block) }
}
