package com.welmeria.zwcz.ui.activity

import com.welmeria.zwcz.base.ext.showToast
import com.welmeria.zwcz.base.model.ResultStateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * The send-code flow's catch step: the error's message is shown as a toast ("null" when it has
 * none).
 */
class ErrorEmitter(private val activity: LoginActivity) : suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, exception: Throwable) {
        val exceptionData = ResultStateData.ERROR(exception.message.toString())
        activity.showToast(exceptionData.exception)
    }
}
