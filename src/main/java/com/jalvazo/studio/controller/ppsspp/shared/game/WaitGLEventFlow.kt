/*
 * Exposes a nullable-value flow as a non-null flow by wrapping each downstream collector in
 * WaitGLEventFlowCollector, which drops nulls.
 */
package com.jalvazo.studio.controller.ppsspp.shared.game

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WaitGLEventFlow(private val flow: Flow<Any?>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(WaitGLEventFlowCollector(collector))
    }
}
