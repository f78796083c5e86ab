/*
 * Marks results that carry a failure as a Throwable.
 */
package com.caldadex.caldadexDriver.utils.network

interface ErrorResult {
    val exception: Throwable
}
