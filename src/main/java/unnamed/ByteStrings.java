/*
 * Helpers that read and match bytes held in the segments of an okio Buffer, where each segment has
 * data, pos and limit and the segments form a ring reached through next. rangeEquals compares a
 * byte array against buffered bytes that may span segments. readLine turns the bytes before a
 * known newline index into a string and drops the LF or CRLF. select walks the int trie of an
 * Options against the buffered bytes without consuming them and returns a matched option index,
 * the index of the longest fully matched prefix, -1 for no match or -2 for truncated input.
 */
package unnamed;

import kotlin.text.Charsets;
import okio.Segment;

public abstract class ByteStrings {

    /**
     * The lowercase hex digit characters as bytes, so index 0 to 15 yields that digit's character.
     */
    public static final byte[] HEX_DIGITS = "0123456789abcdef".getBytes(Charsets.UTF_8);

    /**
     * Compares bytes[1] through bytes[bytesLimit - 1] with the buffered bytes starting at
     * segmentPos; index 0 is never read, so segmentPos must point at the byte that should equal
     * bytes[1]. When j reaches a segment's limit, the walk continues at the next segment's pos.
     * The remaining length is not checked, so the caller must know that enough bytes are buffered.
     */
    public static final boolean rangeEquals(
            Segment segment,
            int segmentPos,
            byte[] bytes,
            int bytesLimit
    ) {
        int limit = segment.limit;
        byte[] data = segment.data;

        // Example: bytes "abc" with bytesLimit 3 compares 'b' with data[segmentPos] and 'c' with
        // data[segmentPos + 1].
        for (int i = 1, j = segmentPos; i < bytesLimit; i++, j++) {
            if (j == limit) {
                segment = segment.next;
                data = segment.data;
                j = segment.pos;
                limit = segment.limit;
            }
            if (data[j] != bytes[i]) {
                return false;
            }
        }

        return true;
    }

    /**
     * newline is the buffer index of a '\n' byte. Example: for buffered "ab\r\n", newline is 3, so
     * two bytes are read as "ab" and two are skipped. With newline 0 the result is the empty
     * string and only the '\n' is skipped; the newline > 0 test keeps getByte from being asked for
     * index -1.
     */
    public static final String readLine(okio.Buffer source, long newline) throws java.io.EOFException {
        if (newline > 0 && source.getByte(newline - 1) == (byte) '\r') {
            // Read everything until '\r\n', then skip the '\r\n'.
            String result = source.readString(newline - 1, Charsets.UTF_8);
            source.skip(2);
            return result;

        } else {
            // Read everything until '\n', then skip the '\n'.
            String result = source.readString(newline, Charsets.UTF_8);
            source.skip(1);
            return result;
        }
    }

    /**
     * Each trie node starts with scanOrSelect and a prefix index, which is -1 when no option ends
     * there. A negative scanOrSelect means a run of -scanOrSelect bytes followed by one next step;
     * a positive one means that many candidate bytes followed by the same number of next steps. A
     * next step of 0 or more is the result; a negative one is the negated trie position of the
     * next node. An empty buffer returns -2 when truncation is wanted, otherwise -1.
     */
    public static final int select(okio.Buffer source, Options options, boolean selectTruncated) {
        Segment head = source.head;
        if (head == null) {
            return selectTruncated ? -2 : -1;

        } else {
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            int[] trie = options.trie;
            Segment s = head;
            int prefixIndex = -1;
            int triePos = 0;

            navigate:
            while (true) {
                int scanOrSelect = trie[triePos];
                int possiblePrefixIndex = trie[triePos + 1];
                triePos += 2;
                // Keeps the latest prefix index so that a later mismatch falls back to the longest
                // option already fully matched.
                if (possiblePrefixIndex != -1) {
                    prefixIndex = possiblePrefixIndex;
                }

                // Handle the case when this is the last node, whether a match or truncated value.
                if (s == null) {
                    break;
                }

                int nextPos;
                int nextStep;
                if (scanOrSelect < 0) {
                    // Scan: every byte of a run must match in order.
                    int scanLimit = scanOrSelect * -1 + triePos;
                    while (true) {
                        nextPos = pos + 1;
                        int b = data[pos] & 0xff;
                        int nextTriePos = triePos + 1;
                        if (b != trie[triePos]) {
                            return prefixIndex;
                        }
                        boolean scanComplete = nextTriePos == scanLimit;

                        if (nextPos == limit) {
                            s = s.next;
                            nextPos = s.pos;
                            data = s.data;
                            limit = s.limit;
                            // Wrapping back to head means all buffered bytes were read. An
                            // unfinished run is a truncation; a finished one sets s to null, so
                            // the next node's prefix index is read before the loop stops.
                            if (s == head) {
                                if (!scanComplete) {
                                    break navigate;
                                }
                                s = null;
                            }
                        }

                        if (scanComplete) {
                            nextStep = trie[nextTriePos];
                            break;
                        }
                        pos = nextPos;
                        triePos = nextTriePos;
                    }
                } else {
                    // Select: find the buffered byte among the choices and take the corresponding step.
                    nextPos = pos + 1;
                    int b = data[pos] & 0xff;
                    // Each candidate's next step sits scanOrSelect slots after it. Example: with 2
                    // candidates at trie[t] and trie[t + 1], their steps are trie[t + 2] and
                    // trie[t + 3].
                    int selectLimit = triePos + scanOrSelect;
                    while (true) {
                        if (triePos == selectLimit) {
                            // The byte is not among the candidates, so the longest matched prefix,
                            // or -1, is returned.
                            return prefixIndex;
                        }

                        if (b == trie[triePos]) {
                            nextStep = trie[triePos + scanOrSelect];
                            if (nextPos == limit) {
                                s = s.next;
                                nextPos = s.pos;
                                data = s.data;
                                limit = s.limit;
                                if (s == head) {
                                    s = null;
                                }
                            }
                            break;
                        }
                        triePos++;
                    }
                }

                if (nextStep >= 0) {
                    return nextStep;
                }
                // The next step is negative here, so negating it gives the position of the next
                // node.
                triePos = -nextStep;
                pos = nextPos;
            }

            // The data was exhausted. Indicate truncation if the caller wants it.
            if (selectTruncated) {
                return -2;
            }
            // Without the truncation flag, running out of data reports the longest matched prefix,
            // or -1.
            return prefixIndex;
        }
    }

}
