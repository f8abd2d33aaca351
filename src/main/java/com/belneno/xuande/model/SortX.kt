/*
 * Repeats Sort's three flags as a separate type, so generated equals never matches a Sort.
 */
package com.belneno.xuande.model

data class SortX(
    var empty: Boolean,
    var sorted: Boolean,
    var unsorted: Boolean
)
