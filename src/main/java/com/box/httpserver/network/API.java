/*
 * Builds one Retrofit service for the multipart endpoints, lazily and once, and hands it out from
 * Retrofit(). Its OkHttp client has 20-second timeouts and passes every request through
 * BoxServerInterceptor. StringConverterFactory turns String parameters into text/plain parts and
 * reads every reply body as a String. Callbacks of enqueued calls are posted to the main thread.
 */
package com.box.httpserver.network;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit service for the multipart uploads. String parts go out as text/plain, the reply body
 * is handed back as the raw String.
 */
public class API {

    /**
     * In seconds; used for the connect, write and read timeouts alike.
     */
    private static final int DEFAULT_TIMEOUT = 20;

    /**
     * Cached after the first call; the base URL is read only then, so later calls reuse that
     * service and its URL.
     */
    private static Service service;

    /**
     * synchronized so two threads calling at once cannot build two services.
     */
    public static synchronized Service Retrofit() {
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(new BoxServerInterceptor())
                    .build();
            service = new retrofit2.Retrofit.Builder()
                    .baseUrl(HttpUrl.getMode())
                    .client(client)
                    .addConverterFactory(new StringConverterFactory())
                    .callbackExecutor(command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command))
                    .build()
                    .create(Service.class);
        }
        return service;
    }

    /**
     * Paths are relative to the base URL, and every method returns Call<String> through
     * StringConverterFactory.
     */
    public interface Service {

        /**
         * uid is already a RequestBody, so Retrofit's built-in handling sends it as given and
         * StringConverterFactory is not used for it.
         */
        @Multipart
        @POST("uploadImage3")
        Call<String> uploadImage3(@Part("uid") RequestBody uid, @Part MultipartBody.Part file);

        @Multipart
        @POST("commitComment")
        Call<String> commitComment(@Part("gid") String gid,
                                   @Part("uid") String uid,
                                   @Part("pid") String pid,
                                   @Part("content") String content,
                                   @Part("appid") String appid,
                                   @Part("username") String username,
                                   @Part("type") String type,
                                   @Part("score") String score,
                                   @Part MultipartBody.Part[] pics);

        /**
         * Same pattern: text fields as named text/plain parts, followed by every image part in
         * pics.
         */
        @Multipart
        @POST("gameFeedback")
        Call<String> gameFeedback(@Part("gamename") String gamename,
                                  @Part("model") String model,
                                  @Part("type") String type,
                                  @Part("content") String content,
                                  @Part("contact") String contact,
                                  @Part("uid") String uid,
                                  @Part MultipartBody.Part[] pics);

        /**
         * imgs plays the same role as pics in the other methods: every element becomes one more
         * part.
         */
        @Multipart
        @POST("reportComplaint")
        Call<String> reportComplaint(@Part("he") String he,
                                     @Part("he_contact") String heContact,
                                     @Part("me") String me,
                                     @Part("me_contact") String meContact,
                                     @Part("content") String content,
                                     @Part("uid") String uid,
                                     @Part MultipartBody.Part[] imgs);

        /**
         * All fields are sent as text parts, even numeric-looking ones such as prices; the server
         * reads them as text.
         */
        @Multipart
        @POST("dealSellModify")
        Call<String> dealSellModify(@Part("gid") String gid,
                                    @Part("uid") String uid,
                                    @Part("deviceType") String deviceType,
                                    @Part("xiaohao_id") String xiaohaoId,
                                    @Part("prices") String prices,
                                    @Part("gathering") String gathering,
                                    @Part("title") String title,
                                    @Part("describe") String describe,
                                    @Part("secondary_code") String secondaryCode,
                                    @Part("server") String server,
                                    @Part("type") String type,
                                    @Part("yzm") String yzm,
                                    @Part("bid") String bid,
                                    @Part("is_hj") String isHj,
                                    @Part MultipartBody.Part[] pics);
    }

    /**
     * Only String is handled in either direction; for any other type it returns null, so Retrofit
     * falls back to its built-in converters, and a type none of them handles fails when that
     * method is first called.
     */
    private static class StringConverterFactory extends Converter.Factory {

        /**
         * Parsed once; every String part carries this UTF-8 text/plain type.
         */
        private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, retrofit2.Retrofit retrofit) {
            // An exact class match, so only a declared String return type uses this converter.
            if (type != String.class) {
                return null;
            }
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    // string() reads the whole body into memory and closes it, decoding with the
                    // charset from the reply's Content-Type, UTF-8 when none is given.
                    return value.string();
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, retrofit2.Retrofit retrofit) {
            if (type != String.class) {
                return null;
            }
            return new Converter<String, RequestBody>() {
                @Override
                public RequestBody convert(String value) {
                    // The String is encoded as UTF-8, matching the charset in TEXT.
                    return RequestBody.create(value, TEXT);
                }
            };
        }
    }
}
