package com.belneno.xuande.model

/**
 * 订单分页（Spring Page）：content 为本页订单，last 表示最后一页。
 */
data class MyOrderFragmentBean(
    var content: MutableList<OrderInfoBean>,
    var last: Boolean
)
