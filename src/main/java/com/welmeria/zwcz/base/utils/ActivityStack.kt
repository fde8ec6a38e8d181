/*
 * Keeps one process-wide stack of activities that callers push and remove themselves, so the
 * newest one can be read or all tracked ones finished at once.
 */
package com.welmeria.zwcz.base.utils

import androidx.appcompat.app.AppCompatActivity
import java.util.Stack

@Suppress("UNUSED")
class ActivityStack private constructor() {
    private val activityStack = Stack<AppCompatActivity>()

    fun push(activity: AppCompatActivity) {
        activityStack.add(activity)
    }

    /**
     * Asks each tracked activity to finish, then empties the stack; finish only requests closing.
     */
    fun finishAllActivities() {
        for (activity in activityStack) {
            activity.finish()
        }
        activityStack.clear()
    }

    /**
     * peek throws EmptyStackException when the stack is empty.
     */
    fun getTopActivity(): AppCompatActivity {
        return activityStack.peek()
    }

    fun remove(activity: AppCompatActivity) {
        activityStack.remove(activity)
    }

    companion object {
        val instance: ActivityStack by lazy { ActivityStack() }
    }
}
