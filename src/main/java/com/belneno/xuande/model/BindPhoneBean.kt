/*
 * Read-only Int tag and String msg; as a plain class, equality is by identity, not by value.
 */
package com.belneno.xuande.model

class BindPhoneBean(
val tag: Int,
val msg: String
)
