/*
 * Holds three nullable strings that default to null, so construction needs no arguments.
 */
package com.belneno.xuande.model

data class MyClassTimeBean(
    var id: String? = null,
    var name: String? = null,
    var content: String? = null
)
