/*
 * Adapts the one-tap bottom sheet's static handlers to a two-argument function: mode picks the
 * handler and how both arguments are cast. Modes 0 and 3 take an OAuth option and an access token,
 * 1 and 4 take auth code data and a Boolean, and 2 and any other mode take an OAuth option and an
 * auth failure. The handler's result is returned unchanged.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import com.vk.id.AccessToken;
import com.vk.id.VKIDAuthFail;
import com.vk.id.auth.AuthCodeData;
import com.vk.id.onetap.common.OneTapOAuth;
import com.vk.id.onetap.xml.OneTapBottomSheet;

public final class OneTapSheetCallback implements Function2 {
    public final int mode;
    public final OneTapBottomSheet sheet;

    public OneTapSheetCallback(OneTapBottomSheet oneTapBottomSheet, int i) {
        this.mode = i;
        this.sheet = oneTapBottomSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        OneTapBottomSheet oneTapBottomSheet = this.sheet;
        switch (i) {
            case 0:
                return OneTapBottomSheet.r(oneTapBottomSheet, (OneTapOAuth) obj, (AccessToken) obj2);
            case 1:
                return OneTapBottomSheet.h(oneTapBottomSheet, (AuthCodeData) obj, (Boolean) obj2);
            case 2:
                return OneTapBottomSheet.m(oneTapBottomSheet, (OneTapOAuth) obj, (VKIDAuthFail) obj2);
            case 3:
                return OneTapBottomSheet.d(oneTapBottomSheet, (OneTapOAuth) obj, (AccessToken) obj2);
            case 4:
                return OneTapBottomSheet.l(oneTapBottomSheet, (AuthCodeData) obj, (Boolean) obj2);
            default:
                return OneTapBottomSheet.g(oneTapBottomSheet, (OneTapOAuth) obj, (VKIDAuthFail) obj2);
        }
    }
}
