/*
 * Wraps the repository's update check in a cold Flow that emits exactly one result per collection.
 */
package com.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.welmeria.app.ui.repository.CheckUpdateRepository
import com.welmeria.zwcz.base.model.CheckUpdateData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CheckUpdateViewModel : ViewModel() {

    private val repository by lazy {
        CheckUpdateRepository()
    }

    /**
     * Nothing runs until the flow is collected, and each collection calls the repository again.
     */
    suspend fun checkUpdate(): Flow<CheckUpdateData> = flow {
        emit(repository.loadCheckUpdate())
    }
}
