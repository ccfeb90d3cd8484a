/* Stand-in for the VK ID SDK's AuthResultHandler (com.vk.id), which is not served here: a failed
   sign-in is handed to the caller's callback. */
package com.vk.id;

import kotlin.Unit;
import unnamed.AuthCallback;

public class AuthResultHandler {
    public static Unit a(AuthResultHandler handler, AuthCallback callback, Throwable error) {
        callback.onFail(error);
        return Unit.INSTANCE;
    }
}
