/*
 * Wraps a SharedPreferences store so both keys and values are kept encrypted with Tink. Keys go
 * through deterministic AEAD and Base64, so the same plain key always maps to the same stored key
 * and lookups still work; values go through ordinary AEAD with the encrypted key as associated
 * data, so a value moved under another key fails to decrypt. Each typed getter calls decryptValue
 * and falls back to its default when the result has another type. Writes go through
 * EncryptedEditor, which wraps the delegate's editor.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.subtle.Base64;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EncryptedSharedPreferences implements SharedPreferences {
    public final SharedPreferences delegate;
    public final DeterministicAead keyAead;
    /**
     * Listeners are only added and removed in this class; the copy-on-write list can be changed
     * while another thread walks it.
     */
    public final CopyOnWriteArrayList listeners;
    public final Aead valueAead;

    public EncryptedSharedPreferences(SharedPreferences sharedPreferences, Aead aead, DeterministicAead deterministicAead) {
        this.delegate = sharedPreferences;
        this.valueAead = aead;
        this.keyAead = deterministicAead;
        this.listeners = new CopyOnWriteArrayList();
    }

    /**
     * Names of the two keyset entries; decryptValue and contains refuse them with
     * SecurityException, and getAll skips them.
     */
    public static boolean isReservedKey(String s) {
        return "__androidx_security_crypto_encrypted_prefs_key_keyset__".equals(s) || "__androidx_security_crypto_encrypted_prefs_value_keyset__".equals(s);
    }

    public final String encryptKey(String str) {
        try {
            // A null key is stored as the "__NULL__" sentinel, so null and that literal string
            // share one slot.
            if (str == null) {
                str = "__NULL__";
            }
            // getAll decrypts keys with this same fixed associated data; on failure the error is
            // logged and null is returned.
            return Base64.encode(this.keyAead.encryptDeterministically(str.getBytes(StandardCharsets.UTF_8), "vkid_encrypted_shared_prefs".getBytes()));
        } catch (GeneralSecurityException e) {
            Logger.logError("Could not encrypt key. ", e.getMessage(), e);
            return null;
        }
    }

    /**
     * Returns the decoded value, or null when the key is absent, the stored value stands for null,
     * or decryption fails.
     */
    public final Object decryptValue(String keystoreAlias) {
        if (isReservedKey(keystoreAlias)) {
            throw new SecurityException(StringFormat.concat(keystoreAlias, " is a reserved key for the encryption keyset."));
        }
        try {
            String strEncryptKey = encryptKey(keystoreAlias == null ? "__NULL__" : keystoreAlias);
            String string = this.delegate.getString(strEncryptKey, null);
            if (string == null) {
                return null;
            }
            Charset charset = StandardCharsets.UTF_8;
            // The encrypted key serves as associated data, binding the value to its key; the
            // decrypted bytes begin with a 4-byte type id.
            ByteBuffer byteBufferWrap = ByteBuffer.wrap(this.valueAead.decrypt(Base64.decode(string, 0), strEncryptKey.getBytes(charset)));
            ((Buffer) byteBufferWrap).position(0);
            int i = byteBufferWrap.getInt();
            // stored ids are 0-based, the type ids below are 1-based with 0 for unknown
            int typeId = 0;
            if (i == 0) {
                typeId = 1;
            } else if (i == 1) {
                typeId = 2;
            } else if (i == 2) {
                typeId = 3;
            } else if (i == 3) {
                typeId = 4;
            } else if (i == 4) {
                typeId = 5;
            } else if (i == 5) {
                typeId = 6;
            }
            if (typeId == 0) {
                throw new SecurityException("Unknown type ID for encrypted pref value: " + i);
            }
            // TypeIds.ordinalOf picks the decoding branch: index 0 string, 1 string set, 2 int, 3
            // long, 4 float, 5 boolean; any other index throws with the type's name. Example:
            // stored id 2 becomes typeId 3, which the message switch names INT.
            int typeIndex = TypeIds.ordinalOf(typeId);
            if (typeIndex == 0) {
                // A string is a length followed by UTF-8 bytes; the "__NULL__" sentinel decodes to
                // null.
                int i2 = byteBufferWrap.getInt();
                ByteBuffer byteBufferSlice = byteBufferWrap.slice();
                ((Buffer) byteBufferWrap).limit(i2);
                String str = charset.decode(byteBufferSlice).toString();
                if (!str.equals("__NULL__")) {
                    return str;
                }
            } else if (typeIndex == 1) {
                StringArraySet set = new StringArraySet(0);
                // A set is a run of length-prefixed UTF-8 items until the buffer ends; a set
                // holding only "__NULL__" means null, and an empty run gives an empty set.
                while (byteBufferWrap.hasRemaining()) {
                    int length = byteBufferWrap.getInt();
                    ByteBuffer itemSlice = byteBufferWrap.slice();
                    ((Buffer) itemSlice).limit(length);
                    ((Buffer) byteBufferWrap).position(byteBufferWrap.position() + length);
                    set.add(StandardCharsets.UTF_8.decode(itemSlice).toString());
                }
                if (set.count != 1 || !"__NULL__".equals(set.items[0])) {
                    return set;
                }
            } else {
                if (typeIndex == 2) {
                    return Integer.valueOf(byteBufferWrap.getInt());
                }
                if (typeIndex == 3) {
                    return Long.valueOf(byteBufferWrap.getLong());
                }
                if (typeIndex == 4) {
                    return Float.valueOf(byteBufferWrap.getFloat());
                }
                if (typeIndex != 5) {
                    String typeName;
                    switch (typeId) {
                        case 1:
                            typeName = "STRING";
                            break;
                        case 2:
                            typeName = "STRING_SET";
                            break;
                        case 3:
                            typeName = "INT";
                            break;
                        case 4:
                            typeName = "LONG";
                            break;
                        case 5:
                            typeName = "FLOAT";
                            break;
                        case 6:
                            typeName = "BOOLEAN";
                            break;
                        default:
                            typeName = "null";
                            break;
                    }
                    throw new SecurityException("Unhandled type for encrypted pref value: ".concat(typeName));
                }
                // Any nonzero byte reads as true.
                return byteBufferWrap.get() != 0 ? Boolean.TRUE : Boolean.FALSE;
            }
            return null;
        } catch (GeneralSecurityException e) {
            Logger.logError("Could not decrypt value. ", e.getMessage(), e);
            return null;
        }
    }

    @Override
    public final boolean contains(String keystoreAlias) {
        if (isReservedKey(keystoreAlias)) {
            throw new SecurityException(StringFormat.concat(keystoreAlias, " is a reserved key for the encryption keyset."));
        }
        // Matches by encrypted key only and never decrypts the value.
        return this.delegate.contains(encryptKey(keystoreAlias));
    }

    @Override
    public final SharedPreferences.Editor edit() {
        return new EncryptedEditor(this, this.delegate.edit());
    }

    @Override
    public final Map getAll() {
        // An undecryptable key is logged and left out of the result. Each value is fetched again through
        // decryptValue, not taken from the stored entry, and a "__NULL__" key comes back as the
        // null key.
        HashMap map = new HashMap();
        for (Map.Entry<String, ?> entry : this.delegate.getAll().entrySet()) {
            if (!isReservedKey(entry.getKey())) {
                String key = entry.getKey();
                String str = null;
                try {
                    String str2 = new String(this.keyAead.decryptDeterministically(Base64.decode(key, 0), "vkid_encrypted_shared_prefs".getBytes()), StandardCharsets.UTF_8);
                    if (!str2.equals("__NULL__")) {
                        str = str2;
                    }
                } catch (GeneralSecurityException e) {
                    Logger.logError("Could not decrypt key. ", e.getMessage(), e);
                    continue;
                }
                map.put(str, decryptValue(str));
            }
        }
        return map;
    }

    @Override
    public final boolean getBoolean(String keystoreAlias, boolean defaultValue) {
        Object objDecryptValue = decryptValue(keystoreAlias);
        return objDecryptValue instanceof Boolean ? ((Boolean) objDecryptValue).booleanValue() : defaultValue;
    }

    @Override
    public final float getFloat(String keystoreAlias, float defaultValue) {
        Object objDecryptValue = decryptValue(keystoreAlias);
        return objDecryptValue instanceof Float ? ((Float) objDecryptValue).floatValue() : defaultValue;
    }

    @Override
    public final int getInt(String keystoreAlias, int defaultValue) {
        Object objDecryptValue = decryptValue(keystoreAlias);
        // A stored value of another type yields the default: getInt on a stored Long returns
        // defaultValue.
        return objDecryptValue instanceof Integer ? ((Integer) objDecryptValue).intValue() : defaultValue;
    }

    @Override
    public final long getLong(String keystoreAlias, long defaultValue) {
        Object objDecryptValue = decryptValue(keystoreAlias);
        return objDecryptValue instanceof Long ? ((Long) objDecryptValue).longValue() : defaultValue;
    }

    @Override
    public final String getString(String keystoreAlias, String defaultValue) {
        Object objDecryptValue = decryptValue(keystoreAlias);
        return objDecryptValue instanceof String ? (String) objDecryptValue : defaultValue;
    }

    @Override
    public final Set getStringSet(String keystoreAlias, Set defaultValue) {
        Object objDecryptValue = decryptValue(keystoreAlias);
        // An empty stored set also yields defaultValue, as does an absent or non-set value.
        Set set = objDecryptValue instanceof Set ? (Set) objDecryptValue : new StringArraySet(0);
        return set.size() > 0 ? set : defaultValue;
    }

    @Override
    public final void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.listeners.remove(listener);
    }
}
