// Stand-in for VK ID's group-subscription failure (VK ID is not on the class path).
package com.vk.id.group.subscription.common.fail;

public class VKIDGroupSubscriptionFail {
    public final String description;
    public final Throwable cause;

    public VKIDGroupSubscriptionFail(String description, Throwable cause) {
        this.description = description;
        this.cause = cause;
    }
}
