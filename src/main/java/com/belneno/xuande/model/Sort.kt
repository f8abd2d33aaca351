/*
 * Holds three mutable Boolean flags; nothing here keeps empty, sorted and unsorted consistent.
 */
package com.belneno.xuande.model

data class Sort(
    var empty: Boolean,
    var sorted: Boolean,
    var unsorted: Boolean
)
