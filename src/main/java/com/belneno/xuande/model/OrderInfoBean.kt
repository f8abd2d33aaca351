/*
 * Mutable holder for one order's details, covering course, payment, refund, cancellation and
 * school fields. Every field except order_status is a String that defaults to empty, so an unset
 * value reads as "" rather than null. It has no methods, and callers set and read the fields
 * directly.
 */
package com.belneno.xuande.model

/**
 *  订单详情
 */
class OrderInfoBean {
    /**
     * Amounts, times and ids are all kept as text, so parse them before doing any arithmetic or
     * comparison.
     */
    var apply_refund_money: String = ""               //申请退款金额
    var apply_refund_reason: String = ""              //申请退款原因
    var apply_refund_reasons: String = ""             //取消订单理由
    var apply_refund_time: String = ""                //申请退款时间
    var apply_refund_userId: String = ""              //申请退款操作人
    var cancel_order_time: String = ""                //取消订单时间
    var cancel_refund_time: String = ""               //取消退款时间
    var classNum: String = ""             //班级
    var courseName: String = ""           //课程名称
    var coursePacket: String = ""
    var coursePicture: String = ""        //课程图片
    var createDate: String = ""           //创建日期
    var offlinePicture: String = ""       //线下支付-微信、转账截图
    var deletestatecode: String = ""      //删除
    var endDate: String = ""              //结束时间
    var id: String = ""
    var lastModifiedDate: String = ""     //修改日期
    var orderNo: String = ""              //订单号
    var order_amount: String = ""         //	订单金额
    var order_id: String = ""
    var order_remarks: String = ""        //订单备注
    /**
     * This is the only Int field, and it holds 6, not 0, when never assigned.
     */
    var order_status: Int = 6              //订单状态
    var order_time: String = ""           //下单时间
    var outTradeNo: String = ""           //支付宝交易流水
    var payment_method: String = ""       //支付方式
    var payment_time: String = ""         //支付时间
    var refund_money: String = ""         //退款成功金额(原路退回)
    var refund_picture: String = ""       //退款截图
    var refund_reason: String = ""        //退款原因(拒绝退款原因)
    var startDate: String = ""            //开始时间
    var transactionId: String = ""        //微信交易流水
    var user_id: String = ""
    /**
     * These are separate from startDate and endDate, and nothing here keeps the two pairs in step.
     */
    var startTime: String = ""
    var endTime: String = ""
    var studentSchoolId: String = ""      //学校id
    var studentSchoolName: String = ""    //学校名称
    var schoolTypeId: String = ""         //学校类型id
    var schoolTypeName: String = ""       //学校类型名称
    var classTypeId: String = ""          //年级类型id
    var classTypeName: String = ""        //年级类型名称
    var stageId: String = ""              //学段id
    var stageName: String = ""            //学段名称
    /**
     * This is held as a plain String, not a nested object.
     */
    var agentDto: String = ""             //分销信息
    var agentId: String = ""
}
