/*
 * Top-level helpers: a random UUID string used as a signature nonce, and a lowercase hex MD5 of a
 * string's UTF-8 bytes.
 */
package com.special.synthesize.common.http.assist.model.join

import java.math.BigInteger
import java.security.MessageDigest
import java.util.UUID

fun generateSignatureNonce(): String {
    return UUID.randomUUID().toString()
}


fun String.md5(): String {
    val digest = MessageDigest.getInstance("MD5")
    val hash = digest.digest(toByteArray(Charsets.UTF_8))
    // BigInteger drops leading zeros, so padStart restores the full 32 hex digits.
    return BigInteger(1, hash).toString(16).padStart(32, '0')
}
