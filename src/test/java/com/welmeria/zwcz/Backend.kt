package com.welmeria.zwcz

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.therouter.InnerTheRouterContentProvider
import com.welmeria.app.ui.repository.AccountRepository
import com.welmeria.zwcz.base.model.AccountData
import com.welmeria.zwcz.base.utils.AppDataStore
import kotlinx.coroutines.runBlocking
import com.therouter.setContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import server.BackendServer

/** Test helper: the backend stand-in on loopback, with the app pointed at it, and what a screen shows. */
object Backend {
    val port: Int by lazy { BackendServer.start(0).also { System.setProperty("api.base.url", "http://127.0.0.1:$it/") } }

    /** Fresh server state for a test, and the router's provider started as Android starts it. */
    fun reset() {
        BackendServer.start(port)
        // TheRouter keeps the first application's context across tests of one sandbox.
        setContext(RuntimeEnvironment.getApplication())
        Robolectric.setupContentProvider(InnerTheRouterContentProvider::class.java, "com.welmeria.zwcz.therouter.TheRouteContentProvider")
    }

    /** Logs [phone] in through the app's AccountRepository with the server's SMS code and stores the account as the app does. */
    fun login(phone: String): AccountData = runBlocking {
        AccountRepository().sendVerifyCode(phone)
        AccountRepository().loginByCode(phone, BackendServer.smsCode(phone)!!)
    }.also { AppDataStore.put("login_account_data", it) }

    /** Runs the main looper until the server's answers have arrived (requests run on IO threads). */
    fun idle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    /** Runs the main looper until [done] holds, or 15 s have passed (the first answers of a run are slow). */
    fun await(done: () -> Boolean) {
        repeat(75) { if (!done()) idle(200) }
    }

    /** The texts shown by the activity and, when one is open, the latest dialog. */
    fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { walk(it) }
        return out
    }
}
