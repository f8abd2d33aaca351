/*
 * Holds one school record as ten mutable String properties, dates, rotation and color included,
 * with generated equals and copy.
 */
package com.belneno.xuande.model

data class SchoolBean(
    var address: String,
    var content: String,
    var createDate: String,
    var id: String,
    var imgUrl: String,
    var lastModifiedDate: String,
    var name: String,
    var type: String,
    var rotation: String,
    var color: String
)
