/*
 * Routes cargo and city requests through the injected AppService. Each method passes on or
 * reshapes its argument and returns the Retrofit Call without running it, so the caller must
 * execute or enqueue it and unwrap the BaseResponse. No state is kept between calls.
 */
package com.caldadex.caldadexDriver.ui.cargos

import com.caldadex.caldadexDriver.api.AppService
import com.caldadex.caldadexDriver.api.CityResponse
import com.caldadex.caldadexDriver.api.response.BaseResponse
import com.caldadex.caldadexDriver.models.Cargo
import com.caldadex.caldadexDriver.models.CargoResponse
import com.caldadex.caldadexDriver.models.City
import com.caldadex.caldadexDriver.models.SearchBody
import com.caldadex.caldadexDriver.models.body.CargosFilterBody
import com.caldadex.caldadexDriver.models.body.PageBody
import javax.inject.Inject
import retrofit2.Call

class CargoRepository @Inject constructor(private val appService: AppService) {

    fun getMyCargos(body: PageBody): Call<BaseResponse<CargoResponse>> {
        return appService.getMyCargos(body)
    }

    fun getCargosList(body: CargosFilterBody): Call<BaseResponse<CargoResponse>> {
        return appService.getCargosList(body)
    }

    fun getCargosDetail(id: Int): Call<BaseResponse<Cargo>> {
        return appService.getCargosDetail(id)
    }

    /**
     * The id goes to requestLoading as a string, and the reply is typed as a list of City.
     */
    fun acceptCargos(id: Int): Call<BaseResponse<List<City>>> {
        return appService.requestLoading(id.toString())

    }

    /**
     * Unlike cancelCargo below, this passes the Int id unchanged to a separate service method.
     */
    fun cancelCargos(id: Int): Call<BaseResponse<Any>> {
        return appService.cancelCargos(id)

    }

    /**
     * Query and page are packed into a SearchBody as term and page.
     */
    fun getCityList(query: String, page: Int): Call<BaseResponse<CityResponse>> {
        val body = SearchBody(
            term = query,
            page = page
        )
        return appService.getCityList(body)
    }

    fun cancelCargo(id: Int): Call<BaseResponse<List<City>>> {
        return appService.cancelCargo(id.toString())
    }
    fun endCargo(id: Int): Call<BaseResponse<List<City>>> {
        return appService.endCargo(id.toString())
    }

}
