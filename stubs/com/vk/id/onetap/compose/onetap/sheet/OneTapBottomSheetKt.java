/* Stand-in for the VK ID One Tap sheet functions (com.vk.id.onetap), which are not served here. */
package com.vk.id.onetap.compose.onetap.sheet;

import kotlin.Unit;
import unnamed.ActionHandler;

public final class OneTapBottomSheetKt {
    /** A failed sign-in: onFail gets the error. */
    public static Object a(OneTapBottomSheetState state, ActionHandler onFail, Throwable error) {
        onFail.invoke(error);
        return Unit.INSTANCE;
    }

    /** The sheet's dismissal: nothing is shown here. */
    public static Object f(OneTapBottomSheetState state) {
        return Unit.INSTANCE;
    }
}
