/* Stand-in for the VK ID SDK's OneTapOAuth (com.vk.id.onetap.common), which is not served here:
   the other services the One Tap sheet can sign in with. */
package com.vk.id.onetap.common;

public enum OneTapOAuth {
    OK,
    MAIL
}
