package com.welmeria.zwcz.ui.activity

import app.binding.ActivityLoginBinding

class CountdownEnd(private val binding: ActivityLoginBinding) {
    // Runs whenever the countdown flow completes, with or without an error.
    suspend fun onComplete() {
        // Undoes CountdownStarter: the button is clickable again and gets its initial label.
        binding.tvGetCode.isEnabled = true
        binding.tvGetCode.text = "获取验证码"
    }
}
