/*
 * Holds one user record as mutable properties with no behavior of its own; ids and dates are
 * strings, and several fields are typed Any, so their value type is left open.
 */
package com.belneno.xuande.model

/**
 * The generated equals, hashCode and copy cover every constructor property, and since all are var,
 * editing any field changes the hash.
 */
data class LoginUserInfoBean(
    var avatar: String,
    var className: Any,
    var classTypeId: String,
    var classTypeName: Any,
    var contact: String,
    var courseClassId: String,
    var createDate: String,
    var email: Any,
    var enroll: String,
    var id: String,
    var iosVcMoney: Any,
    var isRefund: Int,
    var lastModifiedDate: String,
    var learnYear: String,
    var name: String,
    var nickname: Any,
    var openId: Any,
    var page: Any,
    var password: String,
    var schoolId: String,
    var schoolName: Any,
    var schoolTypeId: String,
    var schoolTypeName: Any,
    var sex: Int,
    var size: Any,
    var stageId: String,
    var stageName: Any,
    var status: Int,
    var studentNum: String,
    var type: Int,
    var username: String
)
