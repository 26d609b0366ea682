/*
 * Forwards each non-null upstream value to the wrapped collector and silently skips nulls, so the
 * downstream collector never receives null.
 */
package com.jalvazo.studio.controller.ppsspp.shared.game

import kotlinx.coroutines.flow.FlowCollector

class WaitGLEventFlowCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null) {
            collector.emit(value)
        }
    }
}
