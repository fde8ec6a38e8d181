/*
 * Starts the backend, opens whichever activity the manifest's launcher intent names, and prints
 * the texts its screen shows, without asserting anything.
 */
package com.welmeria.zwcz

import android.app.Activity
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The README's start: the backend stand-in, then the launcher activity; prints what its screen shows. */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        Backend.reset()
        println("backend stand-in: http://127.0.0.1:${Backend.port}/")
        val app = RuntimeEnvironment.getApplication()
        // !! fails if the package declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().visible().get()
        Backend.idle()
        println("screen ${activity.javaClass.simpleName}:")
        Backend.texts(activity).forEach { println("  $it") }
    }
}
