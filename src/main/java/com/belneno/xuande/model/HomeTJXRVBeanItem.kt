/*
 * Holds one item's fields as a mutable record of text, number and untyped values.
 */
package com.belneno.xuande.model

import java.util.ArrayList

/**
 * Equality and hashCode cover every property, so mutating a var changes both.
 */
data class HomeTJXRVBeanItem(
    var classImg: String,
    var className: String,
    var count: Int,
    var courseClassId: String,
    var endTime: String,
    var id: String,
    var imgUrl: String,
    var name: String,
    var schoolId: String,
    var schoolName: String,
    var sequence: Any,
    var stageItemDTOS: ArrayList<Any>,
    var startTime: String,
    var status: Int,
    var tagging: String,
    var teachers: Any,
    var tuition: String
)
