/*
 * Groups four mutable, non-null string fields for a push message, keeping its push date as plain
 * text.
 */
package com.belneno.xuande.model

data class Extras(

    var headline:String,
    var newsId:String,
    var pushDate:String,
    var pushType:String
)
