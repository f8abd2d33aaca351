/*
 * Holds a nullable mutable message, a fixed Int code, a mutable success flag and fixed String
 * data.
 */
package com.belneno.xuande.model

data class SuccessNoBodyBean(
        var message: String?,
        val code: Int,
        var success: Boolean,
        val data: String
)
