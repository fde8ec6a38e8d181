package com.welmeria.zwcz.base.ext

import android.content.Context
import android.os.Bundle

/**
 * Non-extension form of [Context.navigateTo] for callers that pass the context first.
 */
fun navigateTo(context: Context, path: String, bundle: Bundle? = null) {
    context.navigateTo(path, bundle)
}
