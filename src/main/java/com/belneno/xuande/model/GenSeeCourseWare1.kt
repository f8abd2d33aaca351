/*
 * Mutable counterpart of GenSeeCourseWare: same fields, but var and nullable, except duration,
 * which stays a non-null Int.
 */
package com.belneno.xuande.model

/**
 * Nullable properties let an instance exist with fields missing, so readers must null-check before
 * use.
 */
data class GenSeeCourseWare1(
        var createDate: String?,
        var description: Any?,
        var duration: Int,
        var genSeeId: String?,
        var id: String?,
        var lastModifiedDate: String?,
        var number: String?,
        var recordEndTime: String?,
        var recordStartTime: String?,
        var roomId: String?,
        var speakerInfo: String?,
        var subject: String?,
        var token: String?,
        var url: String?
)
