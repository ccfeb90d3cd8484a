/* Stand-in for the VK ID SDK's AuthCodeData (com.vk.id.auth), which is not served here: the
   authorization code of a sign-in and the device it was made on. */
package com.vk.id.auth;

public final class AuthCodeData {
    public final String code;
    public final String deviceId;

    public AuthCodeData(String code, String deviceId) {
        this.code = code;
        this.deviceId = deviceId;
    }
}
