/*
 * Pairs a search term with an integer page number.
 */
package com.caldadex.caldadexDriver.models

data class SearchBody(
    val term: String,
    val page: Int
)
