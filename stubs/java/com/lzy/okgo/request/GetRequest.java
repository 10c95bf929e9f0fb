// Stand-in for OkGo: a GET of one URL; the system property "box.server" sends it to that origin instead, naming the original host in X-Box-Host.
package com.lzy.okgo.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest<T> {
    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * When the system property "box.server" holds an origin such as http://127.0.0.1:18080, the
     * request goes there with the same path and query and the header "X-Box-Host: original host";
     * otherwise it goes to the URL as it is.
     */
    public Request.Builder newRequestBuilder() {
        HttpUrl target = HttpUrl.get(url);
        Request.Builder builder = new Request.Builder();
        String server = System.getProperty("box.server");
        if (server != null && !server.isEmpty()) {
            HttpUrl origin = HttpUrl.get(server);
            builder.header("X-Box-Host", target.host());
            target = target.newBuilder().scheme(origin.scheme()).host(origin.host()).port(origin.port()).build();
        }
        return builder.url(target);
    }
}
