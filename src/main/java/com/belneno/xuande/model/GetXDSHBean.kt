/*
 * Holds a numeric code, a message and a list of XDResult entries.
 */
package com.belneno.xuande.model

data class GetXDSHBean(
    var code: Int,
    var message: String,
    var result: List<XDResult>
)
