/*
 * Wraps a response as a read-only Data payload, a message and a success flag.
 */
package com.belneno.xuande.model

data class ShowAlipayBean(
    val data: Data,
    val message: String,
    val success: Boolean
)
