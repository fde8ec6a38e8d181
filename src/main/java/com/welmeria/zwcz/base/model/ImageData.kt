package com.welmeria.zwcz.base.model

import android.net.Uri

/**
 * A picked image: path is the local file until the upload replaces it with the server URL.
 */
data class ImageData(
    var path: String,
    var uri: Uri?,
    var status: ImageUploadStatus = ImageUploadStatus.UPLOADED
)
