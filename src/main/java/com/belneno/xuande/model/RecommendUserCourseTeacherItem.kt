/*
 * Groups four mutable, nullable teacher strings; as a plain class, instances compare by identity.
 */
package com.belneno.xuande.model

class RecommendUserCourseTeacherItem(
    var teacherName:String?,
    var teacherClass:String?,
    var teacherImg:String?,
    var teacherText:String?
)
