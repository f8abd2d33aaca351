/*
 * Holds a read-only command code and message, either of which may be null.
 */
package com.belneno.xuande.model

class LotteryBean(
    val cmd:Int?,
    val msg:String?
) {
}
