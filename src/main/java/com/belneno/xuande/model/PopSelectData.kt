/*
 * Holds up to four nullable string lists, and each defaults to null, not empty.
 */
package com.belneno.xuande.model

import java.util.ArrayList

class PopSelectData(
    var popSelectList1: ArrayList<String>? = null,
    var popSelectList2: ArrayList<String>? = null,
    var popSelectList3: ArrayList<String>? = null,
    var popSelectList4: ArrayList<String>? = null
) {
}
