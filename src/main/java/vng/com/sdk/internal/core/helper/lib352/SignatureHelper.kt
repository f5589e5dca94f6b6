package vng.com.sdk.internal.core.helper.lib352

import java.security.MessageDigest

class SignatureHelper private constructor() {
    /** The lowercase hex SHA-256 of the values, joined with "|". */
    fun sign(values: Array<String>): String =
        MessageDigest.getInstance("SHA-256")
            .digest(values.joinToString("|").toByteArray())
            .joinToString("") { "%02x".format(it) }

    companion object {
        val instance = SignatureHelper()
    }
}
