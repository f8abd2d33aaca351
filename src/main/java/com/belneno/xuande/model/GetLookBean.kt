/*
 * Mutable holder for a numeric code, a message and an integer result.
 */
package com.belneno.xuande.model

data class GetLookBean(
        var code: Int,
        var message: String,
        var result: Int
)
