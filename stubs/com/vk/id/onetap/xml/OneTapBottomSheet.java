/* Stand-in for the VK ID One Tap bottom sheet view (com.vk.id.onetap.xml), which is not served here. */
package com.vk.id.onetap.xml;

import kotlin.Unit;

public class OneTapBottomSheet {
    /** The sheet's hide: nothing is shown here. */
    public static Object c(OneTapBottomSheet sheet) {
        return Unit.INSTANCE;
    }
}
