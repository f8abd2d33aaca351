package com.belneno.xuande.view.gensee

/**
 * One row of the replay chapter list: a document page and the playback time (ms) it appears at.
 */
class ChapterInfo {
    var docId: String? = null
    var docName: String? = null
    var docPageNum: Int = 0
    var docType: Int = 0
    var pageTimeStamp: Int = 0
    var pageTitle: String? = null
}
