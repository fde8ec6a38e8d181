package com.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ResultCode
import com.mobile.auth.gatewayauth.TokenRet
import com.mobile.auth.gatewayauth.TokenResultListener
import com.welmeria.app.ui.repository.AccountRepository
import com.welmeria.zwcz.base.model.AccountData
import com.welmeria.zwcz.base.model.ResultStateData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {
    private val repository by lazy {
        AccountRepository()
    }

    /**
     * One-key login results: SUCCESS with the AccountData, or ERROR with the message.
     */
    val loginResult = MutableLiveData<ResultStateData>()

    /**
     * The one-key sign-in helper, built once by the login screen.
     */
    var authHelper: PhoneNumberAuthHelper? = null

    /**
     * The one-key SDK's token listener: the token logs in, and the result goes to loginResult.
     */
    val tokenResultListener = object : TokenResultListener {
        override fun onTokenSuccess(ret: String) {
            val tokenRet = TokenRet.fromJson(ret)
            // Other success codes (such as the login page being shown) carry no token.
            if (tokenRet?.code != ResultCode.CODE_SUCCESS) return
            authHelper?.quitLoginPage()
            viewModelScope.launch {
                try {
                    loginResult.postValue(ResultStateData.SUCCESS(repository.loginByToken(tokenRet.token)))
                } catch (e: Exception) {
                    loginResult.postValue(ResultStateData.ERROR(e.message.toString()))
                }
            }
        }

        override fun onTokenFailed(ret: String) {
            authHelper?.quitLoginPage()
            loginResult.postValue(ResultStateData.ERROR(TokenRet.fromJson(ret)?.msg.toString()))
        }
    }

    fun login(phone: String, code: String): Flow<AccountData> = flow {
        emit(repository.loginByCode(phone, code))
    }

    fun sendCode(phone: String): Flow<String> = flow {
        emit(repository.sendVerifyCode(phone))
    }
}
