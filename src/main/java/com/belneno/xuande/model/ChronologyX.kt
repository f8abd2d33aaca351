/*
 * Same fields as Chronology in a separate type, so the two never compare equal.
 */
package com.belneno.xuande.model

data class ChronologyX(
    var calendarType: String,
    var id: String
)
