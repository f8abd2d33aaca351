/*
 * Holds the same file name and URL as Enclosure, but both start null and may stay null.
 */
package com.belneno.xuande.model

class FileBean {
    var fileName: String? = null
    var fileUrl: String? = null
}
