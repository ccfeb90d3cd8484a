/* Stand-in for the VK ID SDK's VKIDAuthFail (com.vk.id), which is not served here: why a sign-in
   failed. */
package com.vk.id;

public class VKIDAuthFail {
    public final String description;

    public VKIDAuthFail(String description) {
        this.description = description;
    }
}
