/*
 * Holds one flat, mutable record that mixes user account fields with class, school and enrollment
 * fields.
 */
package com.belneno.xuande.model

/**
 * Being a data class, it derives equals, hashCode, toString and copy from every constructor
 * property; iosVcMoney and page are non-null Any, so each construction must supply them, while all
 * other fields accept null.
 */
data class Result(
    var avatar: String?,
    var contact: String?,
    var createDate: String?,
    var email: String?,
    var id: String?,
    var lastModifiedDate: String?,
    var name: String?,
    var nickname: String?,
    var openId: String?,
    var password: String?,
    var sex: Int?,
    var status: Int?,
    var type: String?,
    var school: String?,
    var username: String?,
    var className: String?,
    var classTypeId: String?,
    var classTypeName: String?,
    var courseClassId: String?,
    var enroll: String?,
    var iosVcMoney: Any,
    var isRefund: Int?,
    var learnYear: String?,
    var page: Any,
    var schoolId: String?,
    var schoolName: String?,
    var schoolTypeId: String?,
    var schoolTypeName: String?,
    var size: String?,
    var stageId: String?,
    var stageName: String?,
    var studentNum: String?
)
