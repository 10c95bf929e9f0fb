/*
 * Turns each reply body into the Retrofit return type. It passes the whole body stream to
 * GzipUtil.unzip and feeds the resulting text to a Gson adapter chosen for that type.
 */
package com.box.httpserver.rxjava.net.converter;

import com.box.util.GzipUtil;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reply converter for bodies that are gzip data of Encrypt.encode(JSON): gunzips and decodes with
 * GzipUtil.unzip, then parses the JSON with Gson.
 */
public class CustomGsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static CustomGsonConverterFactory create() {
        return new CustomGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up once when the converter is built and reused for every body it
        // converts.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    String json = GzipUtil.unzip(value.byteStream());
                    // A null from unzip becomes an IOException, so the call fails with this
                    // message instead of yielding a null result.
                    if (json == null) {
                        throw new IOException("reply is not gzip of encoded JSON");
                    }
                    return adapter.fromJson(json);
                } finally {
                    // Runs whether parsing succeeds or throws, so the body is always closed.
                    value.close();
                }
            }
        };
    }
}
