/*
 * Collects the code view model's agreement flow while the owner is at least CREATED and passes the
 * url of each emitted item to navigateTo. The upstream runs on IO, and an upstream error is caught
 * and shown as a toast.
 */
package com.welmeria.zwcz.ui.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.welmeria.zwcz.base.ext.navigateTo
import com.welmeria.zwcz.base.ext.showToast
import com.welmeria.zwcz.base.model.ResultStateData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class AgreementLifecycleBlock(
    private val owner: LifecycleOwner,
    private val activity: LoginActivity
) {
    suspend operator fun invoke() {
        // This call suspends until the owner is destroyed, so callers must launch invoke in its
        // own coroutine.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            activity.codeViewModel.agreementFlow()
                .flowOn(Dispatchers.IO)
                .onStart {
                    // The state is only built here, nothing is emitted
                    ResultStateData.STARTING
                }.catch {
                    // A failure upstream ends collection without navigating; its message is shown.
                    activity.showToast(ResultStateData.ERROR(it.message.toString()).exception)
                }.collect {
                    // Each emission triggers one navigation, so a flow that emits twice calls
                    // navigateTo twice.
                    val success = ResultStateData.SUCCESS(it)
                    activity.navigateTo(success.data.url)
                }
        }
    }

}
