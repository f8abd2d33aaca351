/*
 * Wraps one non-null string result in a read-only field.
 */
package com.belneno.xuande.model

data class Data(
    val aliResult: String
)
