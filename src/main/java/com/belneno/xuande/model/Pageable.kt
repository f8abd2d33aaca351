/*
 * Paging state with a sort order, where paged and unpaged are independent, unchecked fields.
 */
package com.belneno.xuande.model

data class Pageable(
    var offset: Int,
    var pageNumber: Int,
    var pageSize: Int,
    var paged: Boolean,
    var sort: Sort,
    var unpaged: Boolean
)
