/* Stand-in for the VK ID One Tap sheet state (com.vk.id.onetap), which is not served here. */
package com.vk.id.onetap.compose.onetap.sheet;

public class OneTapBottomSheetState {
}
