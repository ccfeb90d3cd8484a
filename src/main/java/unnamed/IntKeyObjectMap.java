/*
 * equals, hashCode and toString walk the control words and visit slots whose byte is below 128,
 * reading keys and values at the same index. containsKey and get split the key's hash into a 7-bit
 * tag and a start slot, then probe eight bytes at a time until a tag match holds the key or the
 * group shows an empty byte. get returns null for both a missing key and a stored null, so equals
 * also asks containsKey.
 */
package unnamed;

/**
 * An open-addressed map of int keys to any values. Each slot has one metadata
 * byte; the bytes are packed into long words and probed eight slots at a time.
 */
public abstract class IntKeyObjectMap {
    public int size;           // The number of key-value pairs
    public long[] controlWords;  // Slot metadata, 8 bytes per long
    // --- Internal storage ---
    public int[] keys;
    public Object[] values;
    /**
     * Anded into every slot index so probes wrap around the table.
     */
    public int mask;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof IntKeyObjectMap)) {
            return false;
        }

        IntKeyObjectMap other = (IntKeyObjectMap) obj;
        // With equal sizes, finding every entry of this in other is enough for equality.
        if (other.size != this.size) {
            return false;
        }

        final int[] k = IntKeyObjectMap.this.keys;
        final Object[] v = IntKeyObjectMap.this.values;

        // The loop stops at length - 2; probes read the last word only as the upper half of a
        // group load.
        for (int group = 0, s = IntKeyObjectMap.this.controlWords.length - 2; group <= s; ++group) {
            long bytes = IntKeyObjectMap.this.controlWords[group];

            // Skips a word whose eight bytes all have the top bit set and the lowest bit clear,
            // since none of them can be below 128.
            if (((~bytes << 7) & bytes & 0x8080808080808080L) != 0x8080808080808080L) {
                // The limit is 8 for words before s and 7 for word s, because ~(group - s) >>> 31
                // is 1 only when group equals s.
                int limit = 8 - (~(group - s) >>> 31);
                for (int offset = 0; offset < limit; ++offset) {
                    if ((bytes & 0xFF) < 128) {
                        int i = (group << 3) + offset;

                        final int keyI = k[i];
                        final Object valueI = v[i];

                        if (valueI == null) {
                            // A null value needs other to map the key to null and also to contain
                            // it, since get returns null for absent keys as well.
                            if (other.get(keyI) != null || !other.containsKey(keyI)) {
                                return false;
                            }
                        } else if (!valueI.equals(other.get(keyI))) {
                            return false;
                        }
                    }
                    bytes >>= 8;
                }

                if (limit != 8) {
                    break;
                }
            }
            if (group == s) {
                break;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash all entries
        int hashVal = 0;
        // Summing makes the result independent of slot order, so equal maps with different layouts
        // hash alike.
        final int[] k = IntKeyObjectMap.this.keys;
        final Object[] v = IntKeyObjectMap.this.values;

        for (int w = 0, s = (IntKeyObjectMap.this.controlWords.length - 2); w <= s; ++w) {
            long ctrlBytes = IntKeyObjectMap.this.controlWords[w];

            if (((~ctrlBytes << 7) & ctrlBytes & 0x8080808080808080L) != 0x8080808080808080L) {
                int remaining = 8 - (~(w - s) >>> 31);
                for (int i = 0; i < remaining; ++i) {
                    if ((ctrlBytes & 0xFF) < 128) {
                        int x = (w << 3) + i;
                        final int key = k[x];
                        final Object val = v[x];

                        // Mix hash from key & value
                        hashVal +=
                                (val == null ? 0
                                        : val.hashCode()) ^ key;
                    }
                    ctrlBytes >>= 8;
                }
                if (remaining != 8) {
                    break;
                }
            }

            if (w == s) {
                break;
            }
        }
        return hashVal;
    }

    @Override
    public final String toString() {
        // User-friendly dump of contents
        if (this.size == 0) {
            return "{}";
        }

        StringBuilder builder = new StringBuilder();
        builder.append('{');

        final int[] k = IntKeyObjectMap.this.keys;
        final Object[] v = IntKeyObjectMap.this.values;
        int seen = 0;

        for (int a = 0, d = (IntKeyObjectMap.this.controlWords.length - 2); a <= d; ++a) {
            long cw = IntKeyObjectMap.this.controlWords[a];
            if (((~cw << 7) & cw & 0x8080808080808080L) != 0x8080808080808080L) {
                int c = 8 - (~(a - d) >>> 31);
                for (int e = 0; e < c; ++e) {
                    if ((cw & 0xFF) < 128) {
                        int idx = (a << 3) + e;
                        final int key = k[idx];
                        final Object value = v[idx];

                        builder.append(key);
                        builder.append("=");
                        // A self-reference prints as (this) instead of recursing into this
                        // toString.
                        builder.append(value == IntKeyObjectMap.this
                                ? "(this)"
                                : value);

                        ++seen;
                        // Separators go only between entries, counted against size.
                        if (seen < size) {
                            builder.append(", ");
                        }
                    }
                    cw >>= 8;
                }
                if (c != 8) {
                    break;
                }
            }
            if (a == d) {
                break;
            }
        }
        builder.append('}');
        return builder.toString();
    }

    // Check if key exists
    public final boolean containsKey(int key) {
        // Compute hash (must match insertion hash)
        int hash = -862048943 * key;
        int mixed = hash ^ hash << 16;
        // The low 7 bits are the tag kept in control bytes; the bits above pick the start slot.
        int hashLow = mixed & 0x7F;
        int mask = this.mask;
        int probeIndex = mixed >>> 7 & mask;
        int probeOffset = 0;
        while (true) {
            // Fetch 8-byte control group starting at probeIndex
            long[] tab = this.controlWords;
            int wordIndex = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long low = tab[wordIndex] >>> shift;
            // Joins two words so the group starts at byte probeIndex & 7; for probeIndex 13, word
            // 1 shifts right by 40 and word 2 left by 24. When shift is 0 the mask is zero,
            // because a Java shift by 64 would keep the whole next word.
            long group = tab[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // XOR with the tag in every byte zeroes matching bytes; the next line marks zero bytes
            // by their top bit, and false marks are ruled out by the key comparison.
            long hashCompared = hashLow * 0x0101010101010101L ^ group;
            long candidates = ~hashCompared & hashCompared - 0x0101010101010101L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (candidates != 0L) {
                    // Byte position in the group plus probeIndex, wrapped by mask; a mismatched
                    // key clears this candidate and tries the next.
                    slot = (Long.numberOfTrailingZeros(candidates) >> 3) + probeIndex & mask;
                    if (keys[slot] != key) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // No empty byte in the group: keep probing
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        // Steps grow by 8 each round, so from slot 5 the probe visits 13, 29, 53
                        // and onward, wrapped by mask.
                        probeOffset += 8;
                        probeIndex = probeIndex + probeOffset & mask;
                        break;
                    }
                    // A group with an empty byte ends the search with the key absent.
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    // Lookup by key
    public final Object get(int key) {
        // Same probe as containsKey, returning the value at the matched slot.
        int hash = -862048943 * key;
        int mixed = hash ^ hash << 16;
        int hashLow = mixed & 0x7F;
        int mask = this.mask;
        int probeIndex = mixed >>> 7 & mask;
        int probeOffset = 0;
        while (true) {
            // Load group
            long[] tab = this.controlWords;
            int wordIndex = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long low = tab[wordIndex] >>> shift;
            long group = tab[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Look for hash match
            long hashCompared = hashLow * 0x0101010101010101L ^ group;
            long candidates = ~hashCompared & hashCompared - 0x0101010101010101L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (candidates != 0L) {
                    slot = (Long.numberOfTrailingZeros(candidates) >> 3) + probeIndex & mask;
                    if (keys[slot] != key) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // No empty byte in the group: keep probing
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        probeIndex = probeIndex + probeOffset & mask;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    return values[slot];
                }
                return null;
            }
        }
    }
}
