/*
 * Immutable record of one session's metadata; every field is non-null, and description is typed
 * Any, so its shape is left open.
 */
package com.belneno.xuande.model

/**
 * equals, hashCode and copy cover all fourteen properties, since each sits in the primary
 * constructor.
 */
data class GenSeeCourseWare(
        val createDate: String,
        val description: Any,
        val duration: Int,
        val genSeeId: String,
        val id: String,
        val lastModifiedDate: String,
        val number: String,
        val recordEndTime: String,
        val recordStartTime: String,
        val roomId: String,
        val speakerInfo: String,
        val subject: String,
        val token: String,
        val url: String
)
