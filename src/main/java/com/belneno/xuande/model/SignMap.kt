/*
 * Carries seven mutable String fields; the backticks let one property be named package, a Kotlin
 * keyword.
 */
package com.belneno.xuande.model

data class SignMap(
    var appid: String,
    var noncestr: String,
    var `package`: String,
    var partnerid: String,
    var prepayid: String,
    var sign: String,
    var timestamp: String
)
