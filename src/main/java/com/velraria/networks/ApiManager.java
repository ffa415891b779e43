/*
 * Sets up the app's HTTP access by building one Retrofit instance on the backend base URL from
 * BuildConfig, with a Gson converter and an RxJava2 call adapter. From it, the constructor creates
 * three service interfaces, GtfsRestApi, RestApi and DatadogApi. The getters return those stored
 * instances and build nothing new, so callers need only construct one ApiManager and keep it.
 */
package com.velraria.networks;

import com.velraria.extras.FerryApp;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {

    private FerryApp app;

    private GtfsRestApi gtfsRestApi;

    private RestApi restApi;

    private DatadogApi datadogApi;


    private OkHttpClient createOkHttpClient() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl url = request.url().newBuilder()
                        .build();

                return chain.proceed(request.newBuilder().url(url).build());
            }
        });

        return builder.build();
    }





    public ApiManager(FerryApp app){
        this.app = app;

        // A plain OkHttpClient with default timeouts and no interceptors, so requests go out
        // exactly as Retrofit builds them.
        final OkHttpClient client = new OkHttpClient.Builder()
                .build();


        // Retrofit requires the base URL to end in "/". The Gson converter maps response JSON onto
        // the realtime model classes.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(com.velraria.BuildConfig.BACKEND_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create());

        RxJava2CallAdapterFactory.create();

        // This adapter lets GtfsRestApi methods return Single and Observable. Without it, Retrofit
        // rejects those return types.
        Retrofit retrofit =  builder
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // All three services share this Retrofit, and with it the same base URL, client, Gson
        // converter and Rx adapter. Relative paths in each interface resolve against that one base
        // URL.
        gtfsRestApi = retrofit.create(GtfsRestApi.class);
        restApi = retrofit.create(RestApi.class);
        datadogApi = retrofit.create(DatadogApi.class);


    }


    public GtfsRestApi getGtfsRestApi() {
        return gtfsRestApi;
    }

    public RestApi getRestApi() {
        return restApi;
    }

    public DatadogApi getDatadogApi() {
        return datadogApi;
    }
}
