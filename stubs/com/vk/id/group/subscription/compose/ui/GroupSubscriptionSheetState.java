// Stand-in for VK ID's Compose group-subscription sheet state (VK ID and Compose are not on the class path).
package com.vk.id.group.subscription.compose.ui;

public final class GroupSubscriptionSheetState {
    public final boolean visible;

    public GroupSubscriptionSheetState(boolean visible) {
        this.visible = visible;
    }

    public static GroupSubscriptionSheetState a(Boolean visible) {
        return new GroupSubscriptionSheetState(visible);
    }
}
