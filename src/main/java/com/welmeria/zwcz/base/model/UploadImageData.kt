package com.welmeria.zwcz.base.model

/**
 * The URLs of the uploaded images, in the order they were sent.
 */
data class UploadImageData(
    val url: List<String>? = null
)
