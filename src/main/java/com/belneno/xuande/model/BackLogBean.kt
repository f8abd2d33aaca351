/*
 * Holds one page of BackContent items together with paging figures: page number, size, counts and
 * empty, first and last flags.
 */
package com.belneno.xuande.model

/**
 * The counts and flags are stored as given and are never derived from content.
 */
data class BackLogBean(
    var content: List<BackContent>,
    var empty: Boolean,
    var first: Boolean,
    var last: Boolean,
    var number: Int,
    var numberOfElements: Int,
    var pageable: BackPageable,
    var size: Int,
    var sort: BackSortX,
    var totalElements: Int,
    var totalPages: Int
)
