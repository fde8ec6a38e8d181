/*
 * Runs the login request under repeatOnLifecycle(CREATED), so it is cancelled if the owner drops
 * below CREATED.
 */
package com.welmeria.zwcz.ui.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.binding.ActivityLoginBinding

class LoginLifecycle(
    private val owner: LifecycleOwner,
    private val activity: LoginActivity,
    private val phoneNum: String,
    private val binding: ActivityLoginBinding,
) {
    suspend fun execute() {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // with makes LoginRequest the receiver, so its CoroutineScope extension execute runs
            // on this block's scope.
            with(LoginRequest(activity, phoneNum, binding)) { execute() }
        }
    }
}
