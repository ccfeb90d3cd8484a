/* Stand-in for the VK ID One Tap bottom sheet view (com.vk.id.onetap.xml), which is not served here. */
package com.vk.id.onetap.xml;

import kotlin.Unit;

public class OneTapBottomSheet {
    /** The sheet's callbacks: a token, an authorization code (with whether it came from the sheet), a failure. */
    public kotlin.jvm.functions.Function2<com.vk.id.onetap.common.OneTapOAuth, com.vk.id.AccessToken, Unit> onAuth;
    public kotlin.jvm.functions.Function2<com.vk.id.auth.AuthCodeData, Boolean, Unit> onAuthCode;
    public kotlin.jvm.functions.Function2<com.vk.id.onetap.common.OneTapOAuth, com.vk.id.VKIDAuthFail, Unit> onFail;

    /**
     * Shows the sheet: here the account of the setting "comments.account" (default "ann") signs in
     * at once and the sheet hands its authorization code ("vk-auth-code:ACCOUNT", as the comments
     * server's replacement takes it) through its callback, as the SDK's auth-code flow does.
     */
    public void show() {
        String account = System.getProperty("comments.account", "ann");
        new unnamed.OneTapSheetCallback(this, 1).invoke(new com.vk.id.auth.AuthCodeData("vk-auth-code:" + account, "device-" + account), Boolean.TRUE);
    }

    /** Hands a sign-in's token to the sheet's onAuth (r and d: the sheet's two auth paths). */
    public static Object r(OneTapBottomSheet sheet, com.vk.id.onetap.common.OneTapOAuth oAuth, com.vk.id.AccessToken token) {
        if (sheet.onAuth != null) {
            sheet.onAuth.invoke(oAuth, token);
        }
        return Unit.INSTANCE;
    }

    public static Object d(OneTapBottomSheet sheet, com.vk.id.onetap.common.OneTapOAuth oAuth, com.vk.id.AccessToken token) {
        return r(sheet, oAuth, token);
    }

    /** Hands an authorization code to the sheet's onAuthCode (h and l). */
    public static Object h(OneTapBottomSheet sheet, com.vk.id.auth.AuthCodeData data, Boolean isCompletion) {
        if (sheet.onAuthCode != null) {
            sheet.onAuthCode.invoke(data, isCompletion);
        }
        return Unit.INSTANCE;
    }

    public static Object l(OneTapBottomSheet sheet, com.vk.id.auth.AuthCodeData data, Boolean isCompletion) {
        return h(sheet, data, isCompletion);
    }

    /** Hands a failure to the sheet's onFail (m and g). */
    public static Object m(OneTapBottomSheet sheet, com.vk.id.onetap.common.OneTapOAuth oAuth, com.vk.id.VKIDAuthFail fail) {
        if (sheet.onFail != null) {
            sheet.onFail.invoke(oAuth, fail);
        }
        return Unit.INSTANCE;
    }

    public static Object g(OneTapBottomSheet sheet, com.vk.id.onetap.common.OneTapOAuth oAuth, com.vk.id.VKIDAuthFail fail) {
        return m(sheet, oAuth, fail);
    }

    /** The sheet's hide: nothing is shown here. */
    public static Object c(OneTapBottomSheet sheet) {
        return Unit.INSTANCE;
    }
}
