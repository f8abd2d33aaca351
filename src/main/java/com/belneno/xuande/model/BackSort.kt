/*
 * Mutable data class of three Boolean flags; BackPageable holds one as its sort field.
 */
package com.belneno.xuande.model

data class BackSort(
    var empty: Boolean,
    var sorted: Boolean,
    var unsorted: Boolean
)
