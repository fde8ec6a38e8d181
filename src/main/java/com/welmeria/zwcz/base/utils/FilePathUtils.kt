package com.welmeria.zwcz.base.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

/**
 * A file path for [uri]: a file uri's own path, otherwise the content copied into the cache
 * directory; null when it cannot be read.
 */
fun getPath(context: Context, uri: Uri): String? {
    if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
    return try {
        val file = File(context.cacheDir, uri.lastPathSegment ?: "upload")
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
            file.absolutePath
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
