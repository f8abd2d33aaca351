package com.belneno.xuande.model

/**
 * 带编码的名称列表 {code, message, result: [{id, name}]}（科目、学段、年级筛选）。
 * GetXDSHBean、GetNDSHBean 是它的别名。
 */
data class MyCustomSXBean(
    var code: Int,
    var message: String,
    var result: MutableList<XDResult>
)
