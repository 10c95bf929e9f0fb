/*
 * Turns each reply body into the Retrofit return type. It reads the body as one string, passes it
 * to Encrypt.decode and parses the result with a Gson adapter chosen for that type.
 */
package com.box.httpserver.rxjava.net.converter;

import com.box.util.Encrypt;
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
 * Reply converter for bodies that are Encrypt.encode(JSON) text: decodes with Encrypt.decode,
 * then parses the JSON with Gson.
 */
public class CustomRsaConverterFactory extends Converter.Factory {

    private final Gson gson;

    private CustomRsaConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static CustomRsaConverterFactory create() {
        return new CustomRsaConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    // string() reads the whole body into memory at once before decoding.
                    String json = Encrypt.decode(value.string());
                    // A null from decode becomes an IOException, so the call fails with this
                    // message instead of yielding a null result.
                    if (json == null) {
                        throw new IOException("reply is not encoded JSON");
                    }
                    return adapter.fromJson(json);
                } finally {
                    // Runs even when decoding or parsing throws, so the body is always closed.
                    value.close();
                }
            }
        };
    }
}
