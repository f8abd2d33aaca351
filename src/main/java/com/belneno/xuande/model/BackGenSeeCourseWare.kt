/*
 * Carries one courseware record as plain mutable values, with no logic beyond what a Kotlin data
 * class generates.
 */
package com.belneno.xuande.model

/**
 * None of the fourteen parameters has a default, and the fields typed Any cannot hold null.
 */
data class BackGenSeeCourseWare(
    var createDate: String,
    var description: Any,
    var duration: Any,
    var genSeeId: String,
    var id: String,
    var lastModifiedDate: String,
    var number: String,
    var recordEndTime: Any,
    var recordStartTime: Any,
    var roomId: String,
    var speakerInfo: Any,
    var subject: String,
    var token: String,
    var url: String
)
