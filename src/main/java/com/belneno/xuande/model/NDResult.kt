package com.belneno.xuande.model

/**
 * 年级筛选项 {id, name}，与 XDResult 同形。
 */
data class NDResult(
        var createDate: String,
        var id: String,
        var lastModifiedDate: String,
        var name: String,
        var schoolId: String,
        var schoolName: String
)
