/*
 * Holds one record of string fields and a nested GenSeeCourseWare value as a Kotlin data class
 * whose only mutable property is bar.
 */
package com.belneno.xuande.model

/**
 * Every property is in the primary constructor, so equals, hashCode and copy use all of them, and
 * reassigning bar changes the item's equality and hash.
 */
data class HomeTopXRVBeanItem(
    val assistant: String,
    val assistantToken: String,
    val backImg: String,
    val classTypeId: String,
    val classTypeName: String,
    val endTime: String,
    val genSeeCourseWare: GenSeeCourseWare,
    val genSeeCourseWareId: String,
    val id: String,
    val itemId: String,
    val itemName: String,
    val name: String,
    val number: String,
    val roomId: String,
    val schoolTypeId: String,
    val schoolTypeName: String,
    val startTime: String,
    val studentClientToken: String,
    val studentJoinUrl: String,
    val studentToken: String,
    val teacher: String,
    val teacherJoinUrl: String,
    val teacherToken: String,
    val stageId: String,
    var bar: String
)
