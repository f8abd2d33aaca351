/*
 * Same three Boolean flags as BackSort, but a separate type, so values of the two never compare
 * equal.
 */
package com.belneno.xuande.model

data class BackSortX(
    var empty: Boolean,
    var sorted: Boolean,
    var unsorted: Boolean
)
