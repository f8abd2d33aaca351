/*
 * Holds a response with an integer code, a message and a list of NDResult entries.
 */
package com.belneno.xuande.model

data class GetNDSHBean(
    var code: Int,
    var message: String,
    var result: List<NDResult>
)
