/*
 * Pairs two mutable, non-null strings: a title and a right-hand value.
 */
package com.belneno.xuande.model

class MeBean(var title:String,var  right:String) {
}
