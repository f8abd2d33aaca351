/*
 * Holds one announcement record: its headline, subtitle, text, creation and modification dates,
 * extras, and the schools, ids and users it targets.
 */
package com.belneno.xuande.model

/**
 * Every property is mutable and required; platforms, productNameList and userList accept values of
 * any type.
 */
data class AnnouncementContent(
    var allUser: Boolean,
    var cidList: List<String>,
    var createDate: String,
    var deletestatecode: Int,
    var extras: Extras,
    var headline: String,
    var id: String,
    var lastModifiedDate: String,
    var megId: String,
    var platforms: Any,
    var productNameList: Any,
    var pushType: String,
    var schoolId: List<String>,
    var schoolName: List<String>,
    var subtitle: String,
    var text: String,
    var userList: Any
)
