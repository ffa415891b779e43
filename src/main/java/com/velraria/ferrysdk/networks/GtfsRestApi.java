/*
 * Retrofit service for realtime GTFS data and file downloads. Each method takes a full URL through
 * @Url, so a call need not use the client's base URL.
 */
package com.velraria.ferrysdk.networks;

import com.velraria.ferrysdk.models.gtfs.realtime.RealtimeTripUpdateResponse;
import com.velraria.ferrysdk.models.gtfs.realtime.RealtimeVesselResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface GtfsRestApi {

    @GET
    Single<RealtimeTripUpdateResponse> getRealtimeTripUpdates(
            @Url String url
    );


    @GET
    Single<RealtimeVesselResponse> getRealtimeVesselPositions(
            @Url String url
    );

    @Streaming
    @GET
    Observable<Response<ResponseBody>> downloadFileByUrlRx(@Url String fileUrl);

}
