/*
 * Wraps a single page number for paged requests.
 */
package com.caldadex.caldadexDriver.models.body

data class PageBody(
    val page:Int
)
