/* Stand-in for the VK ID SDK's encrypted preferences storage (com.vk.id.storage), which is not served here. */
package com.vk.id.storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class InternalVKIDEncryptedSharedPreferencesStorage {
    public SharedPreferences preferences;

    /** Opens the storage's preferences in the context (plain, not encrypted) and keeps them. */
    public static Object a(InternalVKIDEncryptedSharedPreferencesStorage storage, Context context) {
        storage.preferences = context.getSharedPreferences("vkid_encrypted_storage", Context.MODE_PRIVATE);
        return storage.preferences;
    }
}
