// Stand-in for VK ID's network response (VK ID is not on the class path): status code and body text.
package com.vk.id.network.http;

public final class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
