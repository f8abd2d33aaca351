package com.belneno.xuande.model

/**
 * 支付宝、微信
 */
class PayInfoBean(
    var imgUrl: String?,  //支付宝、微信二维码
    var phone: String?,  //支付宝、微信账号
    var contacts: String? //支付宝、微信 收款人
)
