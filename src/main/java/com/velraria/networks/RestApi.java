/*
 * Retrofit endpoint that loads the audio tour locations from the given URL, which is resolved
 * against the client's base URL.
 */
package com.velraria.networks;

import com.velraria.models.audiotours.AudioTourLocation;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface RestApi {

    @GET
    Single< List< AudioTourLocation > > getAudioTours( @Url String relativeUrl );
}
