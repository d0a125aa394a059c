package com.zaltabex.libbasecoreui.recycler

private val UNICODE_ESCAPE = Regex("\\\\u([0-9a-fA-F]{4})")

/** Turns every \uXXXX escape in this string into its character. */
fun String.decryptUnicode(): String =
    UNICODE_ESCAPE.replace(this) { it.groupValues[1].toInt(16).toChar().toString() }
