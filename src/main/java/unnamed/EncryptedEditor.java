/*
 * Encrypts each preference edit before it reaches the wrapped editor, and records the plain key in
 * keysChanged. commit and apply first carry out a pending clear, then write through the wrapped
 * editor, then notify every listener of every changed key and empty the list. clear only sets a
 * flag, so entries put through this same editor survive it whichever order the calls came in.
 */
package unnamed;

import android.content.SharedPreferences;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The editor of EncryptedSharedPreferences: each value is written as its stored type id (STRING 0,
 * STRING_SET 1, INT 2, LONG 3, FLOAT 4, BOOLEAN 5) and payload, as decryptValue reads it back,
 * sealed with the value Aead (the encrypted key as associated data), in Base64 under the encrypted
 * key. A null string or set is kept as "__NULL__". Listeners hear each changed key on commit/apply.
 */
public final class EncryptedEditor implements SharedPreferences.Editor {
    public final EncryptedSharedPreferences prefs;
    public final SharedPreferences.Editor editor;
    public final ArrayList keysChanged = new ArrayList();
    public final AtomicBoolean clearRequested = new AtomicBoolean(false);

    public EncryptedEditor(EncryptedSharedPreferences prefs, SharedPreferences.Editor editor) {
        this.prefs = prefs;
        this.editor = editor;
    }

    /**
     * Frames the payload behind a 4-byte big-endian type id, so putInt(k, 7) seals 8 bytes:
     * 0,0,0,2 then 0,0,0,7. The stored key is encrypted first and also passed as associated data,
     * binding the value to that key. An encryption failure surfaces as SecurityException.
     */
    private SharedPreferences.Editor put(String key, int typeId, byte[] payload) {
        if (EncryptedSharedPreferences.isReservedKey(key)) {
            throw new SecurityException(StringFormat.concat(key, " is a reserved key for the encryption keyset."));
        }
        keysChanged.add(key);
        String storedKey = prefs.encryptKey(key);
        ByteBuffer buffer = ByteBuffer.allocate(4 + payload.length);
        buffer.putInt(typeId);
        buffer.put(payload);
        try {
            byte[] sealed = prefs.valueAead.encrypt(buffer.array(), storedKey.getBytes(StandardCharsets.UTF_8));
            editor.putString(storedKey, com.google.crypto.tink.subtle.Base64.encode(sealed));
        } catch (GeneralSecurityException e) {
            throw new SecurityException("Could not encrypt data: " + e.getMessage(), e);
        }
        return this;
    }

    @Override
    public SharedPreferences.Editor putString(String key, String value) {
        // The UTF-8 length comes before the bytes, so "ab" gives payload 0,0,0,2,'a','b'; null is
        // written as the marker text.
        byte[] bytes = (value == null ? "__NULL__" : value).getBytes(StandardCharsets.UTF_8);
        return put(key, 0, ByteBuffer.allocate(4 + bytes.length).putInt(bytes.length).put(bytes).array());
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        ArrayList<byte[]> items = new ArrayList<>();
        int size = 0;
        // Each item is length-prefixed like a string, and the buffer is sized only after every
        // item is encoded. A null set becomes a one-item set holding the marker, and an empty set
        // gives an empty payload.
        for (String item : values == null ? java.util.Collections.singleton("__NULL__") : values) {
            byte[] bytes = item.getBytes(StandardCharsets.UTF_8);
            items.add(bytes);
            size += 4 + bytes.length;
        }
        ByteBuffer buffer = ByteBuffer.allocate(size);
        for (byte[] bytes : items) {
            buffer.putInt(bytes.length).put(bytes);
        }
        return put(key, 1, buffer.array());
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        return put(key, 2, ByteBuffer.allocate(4).putInt(value).array());
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        return put(key, 3, ByteBuffer.allocate(8).putLong(value).array());
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        return put(key, 4, ByteBuffer.allocate(4).putFloat(value).array());
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        return put(key, 5, new byte[]{(byte) (value ? 1 : 0)});
    }

    @Override
    public SharedPreferences.Editor remove(String key) {
        if (EncryptedSharedPreferences.isReservedKey(key)) {
            throw new SecurityException(StringFormat.concat(key, " is a reserved key for the encryption keyset."));
        }
        editor.remove(prefs.encryptKey(key));
        keysChanged.add(key);
        return this;
    }

    /** Drops every stored entry but the two keysets, before this editor's own puts. */
    @Override
    public SharedPreferences.Editor clear() {
        clearRequested.set(true);
        return this;
    }

    /**
     * Runs only when clear was requested, and resets the flag. Keys this editor changed are mapped
     * to their stored form so they are spared, reserved keys stay, and the removals join the same
     * pending edit.
     */
    private void clearKeysIfNeeded() {
        if (clearRequested.getAndSet(false)) {
            ArrayList changedStoredKeys = new ArrayList();
            for (Object key : keysChanged) {
                changedStoredKeys.add(prefs.encryptKey((String) key));
            }
            for (String storedKey : prefs.delegate.getAll().keySet()) {
                if (!changedStoredKeys.contains(storedKey) && !EncryptedSharedPreferences.isReservedKey(storedKey)) {
                    editor.remove(storedKey);
                }
            }
        }
    }

    private void notifyListeners() {
        // Each listener hears every changed key in order, including repeats when a key was written
        // more than once.
        for (Object listener : prefs.listeners) {
            for (Object key : keysChanged) {
                ((SharedPreferences.OnSharedPreferenceChangeListener) listener).onSharedPreferenceChanged(prefs, (String) key);
            }
        }
    }

    @Override
    public boolean commit() {
        clearKeysIfNeeded();
        try {
            // Notifying and emptying the list sit in finally, so even a throwing commit leaves no
            // stale keys for the next batch; the wrapped commit's result is returned.
            return editor.commit();
        } finally {
            notifyListeners();
            keysChanged.clear();
        }
    }

    @Override
    public void apply() {
        clearKeysIfNeeded();
        // Android's apply persists asynchronously, so listeners are told before the write has
        // necessarily reached storage.
        editor.apply();
        notifyListeners();
        keysChanged.clear();
    }
}
