/*
 * Runs a login screen with two routes: typing a phone number and a code, or one-key login through
 * PhoneNumberAuthHelper. bindContent wires the agreement links, text watchers, the privacy
 * checkbox and debounced clicks, and subscribes ResultHandler to loginViewModel.loginResult. The
 * auth helper is built once, on first use, and kept in LoginViewModel together with the
 * tokenResultListener passed to it. A SUCCESS result leads to handleLoginSuccess, which stores the
 * account, informs StartupViewModel, opens the main route and finishes the activity. Nested
 * classes and companion functions let code outside the class body reach its private members.
 */
package com.welmeria.zwcz.ui.activity

import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.app.ui.viewmodel.AddressEditViewModel
import com.app.ui.viewmodel.LoginViewModel
import com.app.ui.viewmodel.StartupViewModel
import com.welmeria.zwcz.base.R as BaseR
import com.welmeria.zwcz.base.arch.activity.base.BaseActivity
import com.welmeria.zwcz.base.ext.isRapidClick
import com.welmeria.zwcz.base.ext.navigateTo
import com.welmeria.zwcz.base.ext.setDebouncedClickListeners
import com.welmeria.zwcz.base.ext.showToast
import com.welmeria.zwcz.base.model.AccountData
import com.welmeria.zwcz.base.model.ResultStateData
import com.welmeria.zwcz.base.utils.AppDataStore
import com.welmeria.zwcz.feature.R
import app.binding.ActivityLoginBinding
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Holds loginResult, tokenResultListener and the cached authHelper, so the helper is reused
     * across calls to startOneKeyLogin.
     */
    private val loginViewModel by viewModels<LoginViewModel>()
    val codeViewModel by viewModels<AddressEditViewModel>()
    private val userViewModel by viewModels<StartupViewModel>()

    override fun isStatusBarLight(): Boolean = false

    override fun bindContent(binding: ActivityLoginBinding) {
        bindInputWatchers(binding)
        binding.tvPrivacy.apply {
            // The text is 14 characters long, and the spans split it into two bracketed titles.
            // Indices 2 to 8 cover the first title and 8 to 14 cover the second, so the two links
            // meet at 8 without overlapping.
            val spannable = SpannableString("阅读《用户协议》《隐私政策》").apply {
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The agreement block is invoked inside lifecycleScope, so its work is
                        // cancelled if the activity is destroyed.
                        lifecycleScope.launch {
                            AgreementLifecycleBlock(this@LoginActivity, this@LoginActivity)()
                        }
                    }
                    // Removes the default link underline; the colour comes from the separate
                    // ForegroundColorSpan below.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }, 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this@LoginActivity, BaseR.color.color_B47FF7)),
                    2,
                    8,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        lifecycleScope.launch {
                            PrivacyLifecycleBlock(this@LoginActivity, this@LoginActivity)()
                        }
                    }
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }, 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this@LoginActivity, BaseR.color.color_B47FF7)),
                    8,
                    14,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            text = spannable
            // Without LinkMovementMethod the ClickableSpans would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight keeps the link background from flashing when it is tapped.
            highlightColor = ContextCompat.getColor(this@LoginActivity, android.R.color.transparent)
        }

        val resultHandler = ResultHandler(binding, this)
        // Results are observed with the activity as lifecycle owner, so updates stop reaching the
        // handler once it is destroyed.
        loginViewModel.loginResult.observe(this, resultHandler)
        binding.cbPrivacy.setOnCheckedChangeListener { _, isChecked ->
            updateLoginButton()
        }
        // Starts unselected because no watcher has fired before the user types anything.
        binding.buttonLogin.isSelected = false
        setDebouncedClickListeners(binding.ivClose, binding.oneKeyLogin,binding.tvGetCode, binding.buttonLogin, block = ViewClickListener(binding, this))
    }

    override fun isFullScreen(): Boolean = true

    override fun onResume() {
        super.onResume()
        // Re-enables one-key login each time the screen returns to the foreground, in addition to
        // the re-enabling done by ResultHandler.
        binding.oneKeyLogin.isEnabled = true
    }

    /**
     * Is passed to observe as the observer; it is a plain function type that holds the binding and
     * the host.
     */
    class ResultHandler(private val binding: ActivityLoginBinding, private val host: LoginActivity) : (ResultStateData) -> Unit {
        override fun invoke(data: ResultStateData) {
            // Runs before the branch, so one-key login is enabled again after any result, STARTING
            // included.
            this@ResultHandler.binding.oneKeyLogin.isEnabled = true
            when (data) {
                is ResultStateData.ERROR -> host.showToast(data.exception)
                is ResultStateData.SUCCESS<*> -> host.handleLoginSuccess(data.data as AccountData)
                ResultStateData.STARTING -> {}
            }
        }
    }

    class SuccessCollector<T>(private val host: LoginActivity) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val successValue = ResultStateData.SUCCESS(value)
            // The value must be a CharSequence. An empty value shows the default sent message, and
            // anything else is shown as the String itself.
            host.showToast(if ((successValue.data as CharSequence).isEmpty()) "发送成功！" else successValue.data as String)
        }
    }

    private fun startOneKeyLogin() {
        // The helper is created only while none is cached. Later calls skip the whole
        // configuration and go straight to getLoginToken.
        if (loginViewModel.authHelper == null) {
            val helper = PhoneNumberAuthHelper.getInstance(this, loginViewModel.tokenResultListener)
            helper.setAuthSDKInfo("AUTH_SDK_INFO_PLACEHOLDER")
            helper.setAuthPageUseDayLight(false)
            val config =
                AuthRegisterXmlConfig.Builder().setLayout(R.layout.fragment_onekey_login,
                    object : AbstractPnsViewDelegate() {
                        override fun onViewCreated(view: View) {
                            val ivClose: View = findViewById(R.id.iv_close)
                            ivClose.setOnClickListener {
                                onCloseClick(it)
                            }
                        }

                        fun onCloseClick(view: View) {
                            if (isRapidClick()) {
                                return
                            }
                            // Closes the SDK's auth page through the cached helper. It does
                            // nothing if no helper is stored, and rapid repeat taps are ignored.
                            loginViewModel.authHelper?.quitLoginPage()
                        }
                    })
                    .build()
            helper.addAuthRegisterXmlConfig(config)
            val uiConfig = AuthUIConfig.Builder()
                .setLogoImgDrawable(ContextCompat.getDrawable(this, BaseR.mipmap.ic_logo)) //设置logo
                .setStatusBarColor(Color.TRANSPARENT)//APP状态栏颜色
                .setLightColor(true)
                .setLogBtnText("\u2f00键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogoHidden(false) // 是否隐藏 logo
                .setNumberColor(ContextCompat.getColor(this, BaseR.color.color_B47FF7))//手机号字体颜色
                .setLogBtnHeight(46)// 登录按钮高度
                .setLogoHeight(60)  // logo高度
                .setLogoWidth(60)
                .setSloganTextColor(Color.parseColor("#343434")) // slogan字体颜色
                .setSloganTextSizeDp(23) // slogan字号
                .setSloganTextColor(Color.BLACK) // slogan字体颜色
                .setNumberSize(30)// 手机号字体大小
                .setSwitchAccHidden(true)// 切换账号按钮是否隐藏
                .setNavHidden(true)// 导航栏是否隐藏
                .setWebNavColor(Color.WHITE)// 网页页面导航栏颜色
                .setWebNavTextColor(Color.TRANSPARENT)// 网页页面标题颜色
                .setPrivacyTextSize(12) // 协议字体大小
                .setPrivacyOffsetY_B(48) // 隐私条款相对于屏幕下边缘y轴偏移
                .setAppPrivacyColor(
                    Color.BLACK,
                    ContextCompat.getColor(this, BaseR.color.color_B47FF7)
                ) // 设置运营商协议字体颜色和 APP 协议字体颜色
                .setLogBtnBackgroundPath("auth_login_btn") // 登录按钮背景
                .setUncheckedImgDrawable(ContextCompat.getDrawable(this, BaseR.drawable.ic_uncheck))
                .setCheckedImgDrawable(ContextCompat.getDrawable(this, BaseR.drawable.ic_checked))
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setSloganText("欢迎使用"+getString(BaseR.string.app_name))
                .create()
            helper.setAuthUIConfig(uiConfig)
            helper.keepAuthPageLandscapeFullSreen(true)
            // The helper is cached only after both configs are attached, so a reused helper
            // already carries the custom layout and UI.
            loginViewModel.authHelper = helper
        }

        // The token request goes through the same helper on every call; its outcome arrives at
        // tokenResultListener.
        loginViewModel.authHelper?.getLoginToken(this,2000)
    }

    private fun updateLoginButton() {
        // Uses selection as the "ready" state and leaves the button enabled. For example, a filled
        // phone number with an empty code gives false even when the box is checked.
        binding.buttonLogin.isSelected =
            binding.etCode.text.isNotEmpty() &&
                    binding.etPhone.text.isNotEmpty() &&
                    binding.cbPrivacy.isChecked
    }

    /**
     * Both watchers act only in afterTextChanged, after the edit is applied, so the check reads
     * the new text.
     */
    private fun bindInputWatchers(binding: ActivityLoginBinding) {
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateLoginButton()
            }
        })
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateLoginButton()
            }
        })
    }

    private fun handleLoginSuccess(data: AccountData) {
        // The account is saved before navigation, so the main screen can read it.
        AppDataStore.save("login_account_data", data)
        userViewModel.onLogin(data.login_count)
        showToast("登录成功！")
        navigateTo("router_main")
        // Finishing removes the login screen from the back stack after the main route opens.
        finish()
    }

    /**
     * The close button's controller: close() closes the login screen.
     */
    class LoginController(private val host: LoginActivity) {
        /**
         * Closes the whole activity via the host.
         */
        fun close() = host.finish()
    }

    fun loginController() = LoginController(this)

    companion object {
        // Each of these forwards to a private member of the given activity without adding any
        // logic.
        fun launchOneKeyLogin(activity: LoginActivity) = activity.startOneKeyLogin()

        fun loginViewModelOf(activity: LoginActivity) = activity.loginViewModel

        fun onLoginSuccess(activity: LoginActivity, data: AccountData) = activity.handleLoginSuccess(data)
    }
}
