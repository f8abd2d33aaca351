/*
 * Holds three mutable non-null fields: an Int code, a String message and a String result.
 */
package com.belneno.xuande.model

data class UpLoadImgBean(
        var code: Int,
        var message: String,
        var result: String
)
