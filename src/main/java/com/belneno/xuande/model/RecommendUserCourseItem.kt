/*
 * Holds one recommended course record: schedule strings, class and school type identifiers, room
 * and join URLs, role tokens, nested GenSeeCourseWare1 courseware and FileBean attachments, with
 * every property mutable and non-null.
 */
package com.belneno.xuande.model

/**
 * The generated equals, hashCode and copy use all properties, including enclosures by list
 * contents; copy shares that same list.
 */
data class RecommendUserCourseItem(
    var assistant: Any,
    var assistantToken: String,
    var backImg: Any,
    var classTypeId: String,
    var classTypeName: String,
    var endTime: String,
    var genSeeCourseWare: GenSeeCourseWare1,
    var genSeeCourseWareId: String,
    var id: String,
    var itemId: String,
    var itemName: String,
    var name: String,
    var number: String,
    var roomId: String,
    var bar: String,
    var schoolTypeId: String,
    var classHours: Int,
    var schoolTypeName: String,
    var startTime: String,
    var studentClientToken: String,
    var studentJoinUrl: String,
    var studentToken: String,
    var teacher: Any,
    var teacherJoinUrl: String,
    var teacherToken: String,
    var stageId: String,
    var enclosures: MutableList<FileBean>,
)
