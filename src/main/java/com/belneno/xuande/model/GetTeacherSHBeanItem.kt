/*
 * Holds one record of user, school, class, subject and group fields as a Kotlin data class. Every
 * property is a mutable var, and the ones typed Any accept any non-null value.
 */
package com.belneno.xuande.model

/**
 * The generated equals, hashCode, copy and toString use all 27 constructor properties. Changing
 * any var alters hashCode, so an instance should not be changed while it is a key in a hash-based
 * set or map.
 */
data class GetTeacherSHBeanItem(
    var className: String,
    var classTypeId: Any,
    var classTypeName: String,
    var contact: String,
    var content: String,
    var courseClassId: Any,
    var createDate: String,
    var headImg: String,
    var id: String,
    var lastModifiedDate: String,
    var name: String,
    var nickname: Any,
    var password: Any,
    var role: String,
    var schoolId: String,
    var schoolIds: List<String>,
    var schoolName: String,
    var schoolTypeId: Any,
    var schoolTypeName: String,
    var sex: Int,
    var status: Any,
    var subject: String,
    var subjectId: Any,
    var type: Int,
    var userGroupId: String,
    var userGroupName: String,
    var username: String
)
