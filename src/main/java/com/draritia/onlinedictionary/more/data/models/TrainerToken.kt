/*
 * Pairs a token string with its expiry and treats it as valid only while the current
 * epoch-millisecond time is before that expiry.
 */
package com.draritia.onlinedictionary.more.data.models

import java.util.Date

data class TrainerToken(
    val token: String,
    val validTo: Date
) {

    fun isValid(): Boolean =
        System.currentTimeMillis() < validTo.time

}
