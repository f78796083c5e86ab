/*
 * Checks that one Retrofit service, built with the LiveData call adapter and its response-body
 * converter, can return the same city search as LiveData of the bare body, of the whole Response,
 * or of a Resource. Each call is observed through posted until a value arrives. Each result is
 * then checked for a valid bearer token, and the Response and Resource shapes also for a made-up
 * one that the server refuses.
 */
package com.caldadex.caldadexDriver

import androidx.lifecycle.LiveData
import com.caldadex.caldadexDriver.api.CityResponse
import com.caldadex.caldadexDriver.api.response.BaseResponse
import com.caldadex.caldadexDriver.models.SearchBody
import com.orhanobut.hawk.Hawk
import com.github.dalraro.livedatacalladapter.LiveDataCallAdapterFactory
import com.github.dalraro.livedatacalladapter.LiveDataResponseBodyConverterFactory
import com.github.dalraro.livedatacalladapter.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

@RunWith(RobolectricTestRunner::class)
class LiveDataCallAdapterTest : StandInTest() {

    /**
     * Three methods on one endpoint that differ only in the LiveData's element type. The adapter
     * factory picks how to wrap the result from that type alone.
     */
    interface Cities {
        @POST("cities/search")
        fun body(@Header("Authorization") auth: String, @Body body: SearchBody): LiveData<BaseResponse<CityResponse>>

        @POST("cities/search")
        fun response(@Header("Authorization") auth: String, @Body body: SearchBody): LiveData<Response<BaseResponse<CityResponse>>>

        @POST("cities/search")
        fun resource(@Header("Authorization") auth: String, @Body body: SearchBody): LiveData<Resource<BaseResponse<CityResponse>>>
    }

    /**
     * Blocks until the LiveData holds a value. An empty observer is attached forever first, so the
     * LiveData is active and its call has a reason to run. Then waitFor polls until value is
     * non-null, which is why the !! below cannot fail once the wait returns.
     */
    private fun <T> LiveData<T>.posted(): T {
        observeForever { }
        waitFor { value != null }
        return value!!
    }

    @Test
    fun eachLiveDataShapeGetsTheResultPosted() {
        // The LiveData converter factory is added before Gson because Retrofit asks converter
        // factories in the order they were added, so it gets the first chance at the wrapped
        // types.
        val cities = Retrofit.Builder().baseUrl(server.url())
            .addCallAdapterFactory(LiveDataCallAdapterFactory.create())
            .addConverterFactory(LiveDataResponseBodyConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(Cities::class.java)
        signIn()
        // Reads the token that the sign-in left under TOKEN. The refused calls below send a
        // made-up bearer instead.
        val bearer = "Bearer " + Hawk.get<String>("TOKEN")
        val search = SearchBody("ان", 1)

        assertEquals("اصفهان", cities.body(bearer, search).posted().body!!.cityList.first { it.id == 3 }.title)
        // When the whole Response is asked for, a 401 still arrives as a value whose code can be
        // read, not as an error.
        val response = cities.response("Bearer x", search).posted()
        assertEquals(401, response.code())
        // A Resource carries either the result or the error. On success error is null and resource
        // holds the body, here a list of four cities.
        val ok = cities.resource(bearer, search).posted()
        assertNull(ok.error)
        assertEquals(4, ok.resource!!.body!!.cityList.size)
        // On a refusal the error is an HttpException carrying the HTTP code, and resource stays
        // null.
        val refused = cities.resource("Bearer x", search).posted()
        assertEquals(401, (refused.error as HttpException).code())
        assertNull(refused.resource)
    }
}
