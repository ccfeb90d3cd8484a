// Stand-in for VK ID's Compose group-subscription sheet (VK ID and Compose are not on the class path): y turns an error into a failure, p takes a failure.
package com.vk.id.group.subscription.compose.ui;

import com.vk.id.group.subscription.common.fail.VKIDGroupSubscriptionFail;

import kotlin.Unit;

public final class GroupSubscriptionSheetKt {
    private GroupSubscriptionSheetKt() {
    }

    public static VKIDGroupSubscriptionFail y(Throwable error) {
        return new VKIDGroupSubscriptionFail(String.valueOf(error.getMessage()), error);
    }

    public static Unit p(VKIDGroupSubscriptionFail fail) {
        return Unit.INSTANCE;
    }
}
