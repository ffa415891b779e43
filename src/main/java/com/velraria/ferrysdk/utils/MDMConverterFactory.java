/*
 * Plugs into Retrofit so that Gson parses each response body as Data wrapping the requested type,
 * and only its data payload reaches the caller. Request bodies go to the wrapped Gson factory
 * unchanged. The factory builds one Gson converter per call type and wraps it in
 * MDMResponseBodyConverter.
 */
package com.velraria.ferrysdk.utils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MDMConverterFactory extends Converter.Factory {
    private GsonConverterFactory gsonConverterFactory;
    public MDMConverterFactory(GsonConverterFactory gsonConverterFactory) {
        this.gsonConverterFactory = gsonConverterFactory;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        // Parse the body as Data<type> and unwrap its payload
        Type newType = new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{type};
            }

            @Override
            public Type getOwnerType() {
                return null;
            }

            @Override
            public Type getRawType() {
                return Data.class;
            }
        };
        // The cast is unchecked; it holds because the converter was built for the Data type above.
        Converter<ResponseBody, Data<?>> gsonConverter = (Converter<ResponseBody, Data<?>>) gsonConverterFactory.responseBodyConverter(newType, annotations, retrofit);
        return new MDMResponseBodyConverter(gsonConverter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    public class MDMResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private Converter<ResponseBody, Data<T>> converter;

        MDMResponseBodyConverter(Converter<ResponseBody, Data<T>> converter) {
            this.converter = converter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            // A body whose envelope lacks the data field yields null rather than an error.
            Data<T> data = converter.convert(value);
            return data.data;
        }
    }
}
