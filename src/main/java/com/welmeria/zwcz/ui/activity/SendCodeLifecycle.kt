/*
 * Runs the send-code request under repeatOnLifecycle(CREATED); execute suspends until the owner is
 * destroyed and cancels the request if the owner leaves CREATED.
 */
package com.welmeria.zwcz.ui.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class SendCodeLifecycle(
    private val owner: LifecycleOwner,
    private val activity: LoginActivity,
    private val phoneNum: String,
) {
    suspend fun execute() {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            with(SendCodeRequest(activity, phoneNum)) { execute() }
        }
    }
}
