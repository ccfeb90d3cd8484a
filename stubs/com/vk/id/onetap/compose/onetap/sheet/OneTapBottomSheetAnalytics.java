/* Stand-in for the VK ID One Tap sheet analytics (com.vk.id.onetap), which is not served here. */
package com.vk.id.onetap.compose.onetap.sheet;

import kotlin.Unit;
import unnamed.StateReadable;

public final class OneTapBottomSheetAnalytics {
    /** The sheet-shown event: no analytics here. */
    public static Object e(StateReadable state) {
        return Unit.INSTANCE;
    }
}
