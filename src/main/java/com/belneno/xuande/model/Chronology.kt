/*
 * Mutable data class of two Strings, calendarType and id, with value-based equality.
 */
package com.belneno.xuande.model

data class Chronology(
    var calendarType: String,
    var id: String
)
