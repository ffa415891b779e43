/*
 * Retrofit endpoints for GTFS data. Each takes a full or relative URL through @Url instead of a
 * fixed path, so the caller chooses which feed or file to fetch.
 */
package com.velraria.networks;

import com.velraria.models.gtfs.realtime.RealtimeTripUpdateResponse;
import com.velraria.models.gtfs.realtime.RealtimeVesselResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface GtfsRestApi {

    @Streaming
    @GET
    Observable< Response< ResponseBody > > downloadFileByUrlRx( @Url String fileUrl );

    @GET
    Single< RealtimeTripUpdateResponse > getRealtimeTripUpdates( @Url String fileUrl );

    @GET
    Single< RealtimeVesselResponse > getRealtimeVesselPositions( @Url String fileUrl );
}
