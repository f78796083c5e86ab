/*
 * Wraps a mobile number as the sole field of a request body.
 */
package com.caldadex.caldadexDriver.models.body

data class MobileRequestBody(val mobile:String)
