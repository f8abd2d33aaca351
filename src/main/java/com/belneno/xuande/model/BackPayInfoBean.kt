/*
 * Five mutable String fields, all with defaults, so the class has a no-argument constructor.
 */
package com.belneno.xuande.model

class BackPayInfoBean {
    var contact: String=""
    var account: String=""
    var refundRemark: String=""
    var realName: String=""
    var collectionMode: String=""
}
