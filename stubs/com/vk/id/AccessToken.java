/* Stand-in for the VK ID SDK's AccessToken (com.vk.id), which is not served here: the token a
   sign-in hands over and the user it belongs to. */
package com.vk.id;

public final class AccessToken {
    public final String token;
    public final long userID;

    public AccessToken(String token, long userID) {
        this.token = token;
        this.userID = userID;
    }
}
