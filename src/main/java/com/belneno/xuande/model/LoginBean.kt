/*
 * Carries a login result as a success flag, a message and a nullable Result payload.
 */
package com.belneno.xuande.model

data class LoginBean(
    var success: Boolean,
    var message: String,
    var data: Result?
)
