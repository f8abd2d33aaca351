/*
 * Filter popup model: a titled group holding its options, each with a label, a checked flag and an
 * id.
 */
package com.belneno.xuande.model

/**
 * 筛选弹窗的一组：标题、选项、是否全选。
 */
class PopupItemBean {
    var title: String? = null
    var allData: List<DataBean> = ArrayList()
    var isRadioSelect = false

    /**
     * 一个选项：标题、是否选中、提交用的 id（Java 里为 setId/isId）。
     */
    class DataBean {
        var title: String = ""
        var isSelect = false
        var isId: String = ""
    }
}
