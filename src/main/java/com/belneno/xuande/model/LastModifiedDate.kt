package com.belneno.xuande.model

//文件最后一次更改时间
data class LastModifiedDate(
    var chronology: ChronologyX,
    var dayOfMonth: Int,
    var dayOfWeek: String,
    var dayOfYear: Int,
    var hour: Int,
    var minute: Int,
    var month: String,
    var monthValue: Int,
    var nano: Int,
    var second: Int,
    var year: Int
)
