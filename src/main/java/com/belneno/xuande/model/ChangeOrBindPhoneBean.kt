/*
 * Same fields as BindPhoneBean, an Int tag and a String msg, also compared by identity.
 */
package com.belneno.xuande.model

class ChangeOrBindPhoneBean(
    val tag: Int,
    val msg: String
)
