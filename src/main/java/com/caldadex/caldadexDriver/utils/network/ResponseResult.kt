/*
 * Marks results that carry the raw OkHttp Response.
 */
package com.caldadex.caldadexDriver.utils.network

import okhttp3.Response

interface ResponseResult {
    val response: Response
}
