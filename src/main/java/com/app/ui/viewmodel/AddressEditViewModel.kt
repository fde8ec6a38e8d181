package com.app.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welmeria.app.ui.repository.AppRepository
import com.welmeria.zwcz.base.model.AboutUsData
import com.welmeria.zwcz.base.model.BaseListData
import com.welmeria.zwcz.base.model.PrivacyData
import com.welmeria.zwcz.base.model.ProvinceData
import com.welmeria.zwcz.base.model.UserAddressData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Server calls of the login, privacy, home, my and address screens; the flows are cold, each
 * collection sends its request again.
 */
class AddressEditViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {

    private val repository by lazy {
        AppRepository()
    }

    /**
     * The address being edited, kept in the saved state; an empty address when none was put there.
     */
    val addressData: StateFlow<UserAddressData> =
        savedStateHandle.getStateFlow(KEY_USER_ADDRESS_DATA, UserAddressData())

    suspend fun agreementFlow(): Flow<PrivacyData> = flow {
        emit(repository.getPrivacyAgreement())
    }

    suspend fun privacyFlow(): Flow<PrivacyData> = flow {
        emit(repository.getPrivacyPolicy())
    }

    suspend fun aboutUsFlow(): Flow<AboutUsData> = flow {
        emit(repository.getAboutUs())
    }

    suspend fun contractFlow(): Flow<PrivacyData> = flow {
        emit(repository.getContract())
    }

    suspend fun logOffFlow(): Flow<String> = flow {
        emit(repository.logOff())
    }

    /**
     * The service phone goes to the callback on the main thread; a failed request calls nothing.
     */
    fun contactUs(callback: (String) -> Unit) {
        viewModelScope.launch {
            runCatching { repository.getServiceTel() }.onSuccess(callback)
        }
    }

    /**
     * The office phone goes to the callback on the main thread; a failed request calls nothing.
     */
    fun pickPhone(callback: (String) -> Unit) {
        viewModelScope.launch {
            runCatching { repository.getOfficePhone() }.onSuccess { callback(it.phone ?: "") }
        }
    }

    suspend fun getAddressList(page: Int): Flow<BaseListData<UserAddressData>> = flow {
        emit(repository.getAddressList(page))
    }

    suspend fun addAddress(addressData: UserAddressData): Flow<String> = flow {
        emit(repository.addAddress(addressData))
    }

    suspend fun updateAddress(addressData: UserAddressData): Flow<String> = flow {
        emit(repository.updateAddress(addressData))
    }

    suspend fun deleteAddress(id: String): Flow<String> = flow {
        emit(repository.deleteAddress(id))
    }

    suspend fun setDefaultAddress(id: String): Flow<String> = flow {
        emit(repository.setDefaultAddress(id))
    }

    suspend fun provinceFlow(): Flow<List<ProvinceData>> = flow {
        emit(repository.getProvinceList())
    }

    companion object {
        const val KEY_USER_ADDRESS_DATA = "save_state_user_address_data"
    }
}
