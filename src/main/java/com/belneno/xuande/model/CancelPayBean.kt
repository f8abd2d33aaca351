/*
 * Same shape as CancelAppleBean except message is typed Any, so it accepts any non-null value.
 */
package com.belneno.xuande.model

data class CancelPayBean(
    val data: String,
    val message: Any,
    val success: Boolean
)
