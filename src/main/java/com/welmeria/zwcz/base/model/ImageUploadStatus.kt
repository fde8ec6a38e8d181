/*
 * Upload state of a picked image; ImageData defaults to UPLOADED.
 */
package com.welmeria.zwcz.base.model

enum class ImageUploadStatus {
    UPLOADING, UPLOADED, UPLOAD_ERROR
}
