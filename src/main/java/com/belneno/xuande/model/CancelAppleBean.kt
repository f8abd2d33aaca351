/*
 * Read-only data class of a String data, a String message and a success flag.
 */
package com.belneno.xuande.model

data class CancelAppleBean(
    val data: String,
    val message: String,
    val success: Boolean
)
