/*
 * A mutable record of seven strings and an Int; equals and hashCode compare all eight.
 */
package com.belneno.xuande.model

data class AgentListBeanItem(
    var contacts: String,
    var contactsNum: String,
    var createDate: String,
    var id: String,
    var lastModifiedDate: String,
    var phone: String,
    var pictureUrl: String,
    var type: Int
)
