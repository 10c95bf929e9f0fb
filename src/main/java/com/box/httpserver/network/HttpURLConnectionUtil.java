package com.box.httpserver.network;

import com.box.util.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Synchronous POST helper; call it off the main thread. The request body is the JSON text as
 * given (UTF-8). The reply is returned undecoded, its bytes held one per char (ISO-8859-1), for
 * GzipUtil.unzip(String) to gunzip and decode. Any failure or a status other than 200 gives null.
 */
public class HttpURLConnectionUtil {

    private static final int TIMEOUT = 20 * 1000;

    private static HttpURLConnectionUtil mInstance;

    private HttpURLConnectionUtil() {
    }

    public static synchronized HttpURLConnectionUtil getInstance() {
        if (mInstance == null) {
            mInstance = new HttpURLConnectionUtil();
        }
        return mInstance;
    }

    public String doRequest(String url, String jsonString) {
        HttpURLConnection connection = null;
        try {
            String target = BoxServerInterceptor.rewrite(url);
            connection = (HttpURLConnection) new URL(target).openConnection();
            if (!target.equals(url)) {
                connection.setRequestProperty(BoxServerInterceptor.HEADER_HOST, BoxServerInterceptor.host(url));
            }
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // The reply is gzip data read as it is; no transparent decompression.
            connection.setRequestProperty("Accept-Encoding", "identity");
            byte[] body = jsonString.getBytes(StandardCharsets.UTF_8);
            OutputStream outputStream = connection.getOutputStream();
            outputStream.write(body);
            outputStream.flush();
            outputStream.close();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                LogUtils.e("doRequest " + url + " HTTP " + connection.getResponseCode());
                return null;
            }
            InputStream inputStream = connection.getInputStream();
            ByteArrayOutputStream outputBytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputBytes.write(buffer, 0, length);
            }
            inputStream.close();
            return new String(outputBytes.toByteArray(), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            LogUtils.e("doRequest " + url + " failed: " + e.getMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
