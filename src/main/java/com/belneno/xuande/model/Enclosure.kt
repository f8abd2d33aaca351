/*
 * Pairs a file's name with its URL, both mutable and non-null.
 */
package com.belneno.xuande.model

data class Enclosure(

    var fileName: String,
    var fileUrl: String

)
