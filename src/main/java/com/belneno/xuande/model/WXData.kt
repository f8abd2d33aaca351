/*
 * Wraps one mutable SignMap, so data-class equality and copy depend on that field alone.
 */
package com.belneno.xuande.model

data class WXData(
        var signMap: SignMap
)
