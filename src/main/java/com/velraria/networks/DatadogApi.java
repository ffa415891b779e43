package com.velraria.networks;

import com.velraria.models.BaseResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/** The log intake LogsManager posts the app's action logs to. */
public interface DatadogApi {

    @POST
    Single<BaseResponse> postLog(@Url String url, @Body String log);
}
