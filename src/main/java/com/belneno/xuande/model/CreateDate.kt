/*
 * Holds one date and time split into separate mutable fields, with the month given both as text
 * and as a number.
 */
package com.belneno.xuande.model

data class CreateDate(

    var chronology: Chronology,
    var dayOfMonth: Int,
    var dayOfWeek: String,
    var dayOfYear: Int,
    var hour: Int,
    var minute: Int,
    var month: String,
    var monthValue: Int,
    var nano: Int,
    var second: Int,
    var year: Int
)
