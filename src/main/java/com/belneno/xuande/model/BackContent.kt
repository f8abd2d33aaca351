/*
 * Holds a timetable and its id together with username, school, stage and class ids.
 */
package com.belneno.xuande.model

data class BackContent(
    var bar: String,
    var classId: String,
    var classify: Any,
    var schoolId: String,
    var stageId: String,
    var timetable: Timetable,
    var timetableId: String,
    var username: String
)
