/*
 * Holds a fixed String data payload beside a mutable message and success flag.
 */
package com.belneno.xuande.model

data class SuccessBodyBean(
        val data: String,
        var message: String,
        var success: Boolean
)
