/*
 * Turns the selections stored in App.selectMap into filter parameter lists, grouping entries by
 * whether the key starts with App.popItemTag followed by "0", "1" or "2". How each group is turned
 * into strings depends on position. getPopDataItem fills four list fields and wraps them in
 * PopSelectData. getPopSelectEnd then turns one such list into a single comma-separated string.
 */
package com.belneno.xuande.utils

import com.belneno.xuande.base.App
import com.belneno.xuande.model.PopSelectData
import com.belneno.xuande.model.PopupItemBean

class PopDataUtils {

    /**
     * These four lists are reused across calls, and which ones get filled depends on position; the
     * rest stay empty.
     */
    var popSelectList1 = ArrayList<String>()
    var popSelectList2 = ArrayList<String>()
    var popSelectList3 = ArrayList<String>()
    var popSelectList4 = ArrayList<String>()

    fun getPopDataItem(position: Int): PopSelectData {
        // Clearing first keeps entries from an earlier call out of the result, and any position
        // other than 0, 1 or 2 returns four empty lists.
        popSelectList1.clear()
        popSelectList2.clear()
        popSelectList3.clear()
        popSelectList4.clear()
        when (position) {
            0 -> {
                val iterator = App.selectMap.iterator() // 使用迭代器遍历获取对象
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    // For position 0, groups 0 and 2 contribute isId values while group 1
                    // contributes titles.
                    if (entry.key.startsWith(App.popItemTag + "0")) {
                        popSelectList2.add(entry.value.isId)
                    } else if (entry.key.startsWith(App.popItemTag + "1")) {
                        popSelectList3.add(entry.value.title)
                    } else if (entry.key.startsWith(App.popItemTag + "2")) {
                        popSelectList4.add(entry.value.isId)
                    }
                }
            }
            1 -> {
                val iterator = App.selectMap.iterator() // 使用迭代器遍历获取对象
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    if (entry.key.startsWith(App.popItemTag + "0")) {
                        popSelectList1.add(entry.value.isId)
                    }
                }
            }
            2 -> {
                val iterator = App.selectMap.iterator() // 使用迭代器遍历获取对象
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    if (entry.key.startsWith(App.popItemTag + "0")) {
                        popSelectList1.add(entry.value.title)
                    } else if (entry.key.startsWith(App.popItemTag + "1")) {
                        // Titles are reduced to flags: "收费" gives "1" and any other title "0",
                        // while in group 2 "已开课" gives "0" and anything else "1".
                        if (("收费") == entry.value.title) {
                            popSelectList2.add("1")
                        } else {
                            popSelectList2.add("0")
                        }
                    } else if (entry.key.startsWith(App.popItemTag + "2")) {
                        if (("已开课") == entry.value.title) {
                            popSelectList3.add("0")
                        } else {
                            popSelectList3.add("1")
                        }
                    }
                }
            }
        }

        return PopSelectData(
            popSelectList1,
            popSelectList2,
            popSelectList3,
            popSelectList4
        )
    }

    fun getPopSelectEnd(
        list: ArrayList<String>?,
        type: Int
    ): String {
        var sortId = ""
        if (list == null || list.isEmpty()) {
            sortId = ""
        } else {
            // 去掉 toString() 结果两端的方括号,得到以逗号分隔的字符串
            if (type == 1) {
                // With type 1 only a single selection passes through, so ["5"] gives "5" but
                // ["5","7"] gives "".
                sortId = if (list.size > 1) {
                    ""
                } else {
                    list.toString().substring(
                        1,
                        list.toString().length - 1
                    )
                }
            } else {
                // The list is non-empty here, so it is always joined, and ["5","7"] becomes "5, 7"
                // because toString separates items with a comma and a space.
                sortId = if (list.size < 1) {
                    ""
                } else {
                    list.toString().substring(
                        1,
                        list.toString().length - 1
                    )
                }
            }
        }

        return sortId
    }

}
