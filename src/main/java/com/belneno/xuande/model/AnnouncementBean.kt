/*
 * Holds one page of AnnouncementContent items with its page index, counts, flags and sort
 * settings.
 */
package com.belneno.xuande.model

data class AnnouncementBean(
    var content: List<AnnouncementContent>,
    var empty: Boolean,
    var first: Boolean,
    var last: Boolean,
    var number: Int,
    var numberOfElements: Int,
    var pageable: Pageable,
    var size: Int,
    var sort: SortX,
    var totalElements: Int,
    var totalPages: Int
)
