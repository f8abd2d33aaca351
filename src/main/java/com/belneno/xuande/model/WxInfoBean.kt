/*
 * Holds WXData, a message typed as Any that accepts any non-null value, and a success flag.
 */
package com.belneno.xuande.model

data class WxInfoBean(
        var data: WXData,
        var message: Any,
        var success: Boolean
)
