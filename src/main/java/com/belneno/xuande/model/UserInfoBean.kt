/*
 * Pairs a fixed non-null left String with a mutable, nullable right String.
 */
package com.belneno.xuande.model

data class UserInfoBean(
        val left: String,
        var right: String?
)
