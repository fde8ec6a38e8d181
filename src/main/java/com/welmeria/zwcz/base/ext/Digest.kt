package com.welmeria.zwcz.base.ext

import java.security.MessageDigest

/**
 * MD5 of [text] as lower-case hex, used to sign requests.
 */
fun digest(text: String): String =
    MessageDigest.getInstance("MD5").digest(text.toByteArray())
        .joinToString("") { "%02x".format(it) }
