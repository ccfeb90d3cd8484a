/* Stand-in for the VK ID SDK's auth parameters (com.vk.id.auth), which is not served here. */
package com.vk.id.auth;

public final class VKIDAuthParams {
    public static final class Builder {
    }
}
