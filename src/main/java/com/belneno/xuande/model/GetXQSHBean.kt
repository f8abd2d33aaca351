/*
 * Holds one page of XQContent items with their paging flags, counts, Pageable and SortX.
 */
package com.belneno.xuande.model

data class GetXQSHBean(
    var content: List<XQContent>,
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
