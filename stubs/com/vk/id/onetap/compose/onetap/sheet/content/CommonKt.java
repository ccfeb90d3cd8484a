/* Stand-in for the VK ID One Tap sheet's shared content functions (com.vk.id.onetap), which is not
   served here: filling the auth parameters from the sheet's style adds nothing. */
package com.vk.id.onetap.compose.onetap.sheet.content;

import com.vk.id.auth.VKIDAuthParams;
import com.vk.id.onetap.compose.onetap.sheet.style.OneTapBottomSheetStyle;
import java.util.Map;
import kotlin.Unit;

public final class CommonKt {
    public static Unit g(OneTapBottomSheetStyle style, Map<?, ?> scopes, VKIDAuthParams.Builder builder) {
        return Unit.INSTANCE;
    }
}
