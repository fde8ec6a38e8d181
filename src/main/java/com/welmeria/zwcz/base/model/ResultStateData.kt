/*
 * Models a result as starting, success with data of any type, or error with a message.
 */
package com.welmeria.zwcz.base.model

import java.io.Serializable

sealed class ResultStateData : Serializable {
    object STARTING : ResultStateData()
    data class SUCCESS<out T>(val data: T) : ResultStateData()
    data class ERROR(val exception:String):ResultStateData()
}
