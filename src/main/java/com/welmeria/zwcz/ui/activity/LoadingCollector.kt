package com.welmeria.zwcz.ui.activity

import com.welmeria.zwcz.base.model.ResultStateData

/**
 * Used as the login flow's onStart step; it has no visible effect.
 */
class LoadingCollector {
    suspend fun execute() {
        // Only refers to the STARTING state; nothing is emitted.
        ResultStateData.STARTING
    }
}
