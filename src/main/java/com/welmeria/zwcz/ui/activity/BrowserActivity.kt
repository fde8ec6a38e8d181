package com.welmeria.zwcz.ui.activity

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.welmeria.zwcz.feature.R

/**
 * The in-app browser (route router_browser): loads browserUrl, from the therouter_bundle extra or
 * the plain extras, in its WebView.
 */
class BrowserActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)
        val url = intent.getBundleExtra("therouter_bundle")?.getString("browserUrl")
            ?: intent.getStringExtra("browserUrl")
        findViewById<WebView>(R.id.web_view).loadUrl(url ?: "")
    }
}
