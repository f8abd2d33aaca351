/*
 * Holds three mutable, non-null strings: a title, a contract name and a contract number.
 */
package com.belneno.xuande.model

data class MyCouresBean(var title:String,var  contractName:String,var  contractNo:String) {

}
