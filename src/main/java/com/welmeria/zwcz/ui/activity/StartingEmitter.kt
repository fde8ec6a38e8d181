package com.welmeria.zwcz.ui.activity

import com.welmeria.zwcz.base.model.ResultStateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * The send-code flow's onStart step; it only refers to the STARTING state and emits nothing.
 */
class StartingEmitter : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        ResultStateData.STARTING
    }
}
