// Stand-in for VK ID's request helpers (VK ID is not on the class path): a form field as name=value, a response as its body.
package com.vk.id.network.util;

import com.vk.id.network.http.HttpResponse;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class CreateRequestKt {
    private CreateRequestKt() {
    }

    public static String a(Map.Entry entry) {
        return entry.getKey() + "=" + URLEncoder.encode(String.valueOf(entry.getValue()), StandardCharsets.UTF_8);
    }

    public static String b(HttpResponse response) {
        return response.body;
    }
}
