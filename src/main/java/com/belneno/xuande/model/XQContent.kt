package com.belneno.xuande.model

/**
 * @Description: 课程类
 */
data class XQContent(
    var buyCount: Int,
    var closingDate: String,
    var count: Int,
    var courseClassId: String,
    var createDate: String,
    var endTime: String,
    var id: String,
    var imgUrl: Any,
    var lastModifiedDate: String,
    var name: String,
    var schoolId: String,
    var seeCount: Any,
    var sequence: Any,
    var startTime: String,
    var status: Int,
    var tagging: String,
    var tuition: String
)
