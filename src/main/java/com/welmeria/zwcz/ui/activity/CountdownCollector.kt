/*
 * Shows each countdown value it receives as the get-code button's text, so 5 becomes "5s后重新获取".
 */
package com.welmeria.zwcz.ui.activity

import app.binding.ActivityLoginBinding
import kotlinx.coroutines.flow.FlowCollector

class CountdownCollector(
    private val binding: ActivityLoginBinding,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        binding.tvGetCode.text = "${value}s后重新获取"
    }
}
