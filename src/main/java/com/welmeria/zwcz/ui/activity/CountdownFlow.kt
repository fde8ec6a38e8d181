/*
 * Runs the get-code button countdown by collecting the ticks from CountdownTicker. Before any
 * tick, CountdownStarter runs, each tick goes to CountdownCollector, and CountdownEnd restores the
 * button once the flow ends.
 */
package com.welmeria.zwcz.ui.activity

import app.binding.ActivityLoginBinding
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class CountdownFlow(
    private val activity: LoginActivity,
    private val binding: ActivityLoginBinding,
    private val phoneNum: String,
) {
    suspend fun execute() {
        flow(CountdownTicker())
            .onStart { CountdownStarter(activity, binding, phoneNum).start() }
            .onCompletion { CountdownEnd(binding).onComplete() }
            .collect(CountdownCollector(binding))
    }
}
