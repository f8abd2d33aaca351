/*
 * Holds six mutable non-null String fields; data-class equality compares all six, both date
 * strings included.
 */
package com.belneno.xuande.model

data class XDResult(
        var createDate: String,
        var id: String,
        var lastModifiedDate: String,
        var name: String,
        var schoolId: String,
        var schoolName: String
)
