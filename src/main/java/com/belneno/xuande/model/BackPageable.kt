/*
 * Mutable data class bundling an offset, page number, page size, two paging flags and a BackSort.
 */
package com.belneno.xuande.model

data class BackPageable(
    var offset: Int,
    var pageNumber: Int,
    var pageSize: Int,
    var paged: Boolean,
    var sort: BackSort,
    var unpaged: Boolean
)
