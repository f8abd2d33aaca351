/*
 * Holds a fixed title, a mutable selection flag, and mutable item and stage identifiers, compared
 * by value.
 */
package com.belneno.xuande.model

data class RecommendInfoFragmentBean(
    val title:String,
    var select:Boolean,
    var itemId:String,
    var stageId:String
)
