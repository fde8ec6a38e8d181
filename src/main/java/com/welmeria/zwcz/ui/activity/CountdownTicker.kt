package com.welmeria.zwcz.ui.activity

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * 验证码倒计时：每秒发出剩余秒数，59 到 0. The first value, 59, comes after one second; the last, 0,
 * at 60 seconds.
 */
class CountdownTicker : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        for (i in 59 downTo 0) {
            delay(1000)
            collector.emit(i)
        }
    }
}
