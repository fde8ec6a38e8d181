/*
 * Loads the home page and exposes its progress as LiveData of ResultStateData. loadHomePage
 * collects the repository's flow in viewModelScope and writes each state to homePageResult, which
 * the screen reads through homePageResult().
 */
package com.app.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welmeria.app.ui.repository.HomePageRepository
import com.welmeria.zwcz.base.model.ResultStateData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {

    private val repository by lazy {
        HomePageRepository()
    }

    private val homePageResult = MutableLiveData<ResultStateData>()

    fun homePageResult(): LiveData<ResultStateData> = homePageResult

    /**
     * Posts STARTING, then SUCCESS with the home page or ERROR with the failure's message.
     */
    fun loadHomePage() {
        viewModelScope.launch {
            // flowOn moves only the upstream repository work to IO. onStart, catch and collect
            // stay in viewModelScope's main context, which is why they can set value directly
            // instead of posting.
            repository.getHomePage().flowOn(Dispatchers.IO)
                .onStart { homePageResult.value = ResultStateData.STARTING }
                .catch { homePageResult.value = ResultStateData.ERROR(it.message.toString()) }
                .collect { homePageResult.value = ResultStateData.SUCCESS(it) }
        }
    }
}
