/*
 * Holds one timetable entry as plain data: its times, people, join links, tokens, attachments and
 * linked courseware, with no logic of its own.
 */
package com.belneno.xuande.model

/**
 * Being a data class, equals, hashCode, copy and toString cover all 29 properties. Every property
 * is a mutable var, so changing one alters the hash of any entry held in a set or map key.
 */
data class  Timetable(
    var assistant: String,
    var assistantToken: String,
    var backImg: Any,
    var classTypeId: String,
    var classTypeName: String,
    var createDate: String,
    var duration: Int,
    var enclosures: List<Enclosure>,
    var endTime: String,
    var genSeeCourseWare: BackGenSeeCourseWare,
    var genSeeCourseWareId: String,
    var seeCount: String,
    var id: String,
    var itemId: String,
    var itemName: String,
    var lastModifiedDate: String,
    var name: String,
    var number: String,
    var roomId: String,
    var schoolId: String,
    var schoolTypeId: String,
    var schoolTypeName: String,
    var startTime: String,
    var studentClientToken: String,
    var studentJoinUrl: String,
    var studentToken: String,
    var teacher: String,
    var teacherJoinUrl: String,
    var teacherToken: String
    )
