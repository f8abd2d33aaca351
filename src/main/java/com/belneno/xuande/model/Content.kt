/*
 * Holds a single order record: course details, order and payment identifiers, amount and status,
 * plus cancellation and refund fields.
 */
package com.belneno.xuande.model

/**
 * Every property is a non-null var with no default, so all 31 must be supplied; the Any-typed ones
 * accept any non-null value, and since all are mutable, the generated equals and hashCode can
 * change after construction.
 */
data class Content(
    var apply_refund_money: Any,
    var apply_refund_reason: Any,
    var apply_refund_reasons: Any,
    var apply_refund_time: Any,
    var apply_refund_userId: Any,
    var cancel_order_time: String,
    var cancel_refund_time: Any,
    var classNum: String,
    var courseName: String,
    var coursePacket: String,
    var coursePicture: String,
    var createDate: String,
    var deletestatecode: Int,
    var endDate: String,
    var id: String,
    var lastModifiedDate: String,
    var orderNo: String,
    var order_amount: Double,
    var order_id: Any,
    var order_remarks: Any,
    var order_status: Int,
    var order_time: String,
    var outTradeNo: String,
    var payment_method: String,
    var payment_time: Any,
    var refund_money: Any,
    var refund_picture: Any,
    var refund_reason: Any,
    var startDate: String,
    var transactionId: Any,
    var user_id: String
)
