/*
 * Parses SVG-style path strings into path command objects, using a holder's float array as a
 * growable argument buffer. The array may also hold a fixed nine-value matrix, as in BRADFORD.
 * parsePath trims the string, then repeatedly finds the next command letter, reads its numbers
 * into holder.matrix and emits one command object for each complete argument group: absolute for
 * upper-case letters and relative for lower-case ones. The holder's array is overwritten during
 * parsing and may be replaced by a larger copy.
 */
package unnamed;

import java.util.ArrayList;

public final class ChromaticAdaptation {
    /**
     * Nine-element matrix built with kind 0, which toString reports as Bradford.
     */
    public static final ChromaticAdaptation BRADFORD = new ChromaticAdaptation(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});
    /**
     * 0 when built from an array and 1 when built empty; only toString reads it.
     */
    public final int kind;
    /**
     * This array doubles as parsePath's argument buffer. Each command writes into it from index 0,
     * and it is doubled in length when full.
     */
    public float[] matrix;

    public ChromaticAdaptation(float[] fArr) {
        this.kind = 0;
        this.matrix = fArr;
    }

    public ChromaticAdaptation() {
        this.kind = 1;
    }

    /**
     * Returns the commands in the order their letters appear; an empty or all-blank string gives
     * an empty list.
     */
    public static ArrayList parsePath(ChromaticAdaptation holder, String str) {
        ArrayList commands = new ArrayList();
        int length = str.length();
        int i = 0;
        while (i < length && Preconditions.i(str.charAt(i), ' ') <= 0) {
            i++;
        }
        // Both ends are trimmed first, so the letter search and argument loops never run into
        // trailing blanks.
        while (length > i && Preconditions.i(str.charAt(length - 1), ' ') <= 0) {
            length--;
        }
        int count = 0;
        while (i < length) {
            int next;
            char command;
            // Skip to the next command letter; 'e' belongs to a number's exponent
            while (true) {
                next = i + 1;
                command = str.charAt(i);
                // OR-ing with a space (0x20) lowercases an ASCII letter, so one test covers both
                // cases. (lower − 'z')(lower − 'a') ≤ 0 holds only for a to z, and 101 ('e') is
                // excluded. For example, 'M' (77) becomes 109, and (109 − 122)(109 − 97) = −156,
                // so it counts as a command.
                int lower = command | ' ';
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // If the string ends with no further letter, command becomes '\0' and the outer
                // loop simply advances past the end.
                if (next >= length) {
                    command = '\0';
                    break;
                }
                i = next;
            }
            if (command != '\0') {
                int lower = command | ' ';
                // Z and z take no arguments, so argument reading is skipped; the Z cases ignore
                // count.
                if (lower != 122) {
                    while (next < length && Preconditions.i(str.charAt(next), ' ') <= 0) {
                        next++;
                    }
                    boolean isArc = lower == 97;
                    // count restarts at 0 for every command, so each command overwrites the buffer
                    // from its start.
                    count = 0;
                    float value;
                    do {
                        long packed;
                        // Arc flags are single characters and may be written without separators
                        if (isArc && 3 <= count % 7 && count % 7 < 5) {
                            // Positions 3 and 4 of each seven-value arc group are the two flags,
                            // and each is read from one character. For example, in a25,25 0 1150,0
                            // the values read are 25, 25, 0, flag 1, flag 1, 50 and 0.
                            packed = Maths.C(next, Math.min(next + 1, length), str);
                        } else {
                            packed = Maths.C(next, length, str);
                        }
                        // The packed long carries the next index in its high 32 bits and the float
                        // bits of the value in its low 32 bits; a NaN value means no number was
                        // read.
                        next = (int) (packed >>> 32);
                        value = Float.intBitsToFloat((int) (packed & 4294967295L));
                        if (!Float.isNaN(value)) {
                            float[] args = holder.matrix;
                            int newCount = count + 1;
                            args[count] = value;
                            // The buffer grows as soon as it is full, so the next write always has
                            // room. A 9-slot array reaching count 9 becomes 18 slots with the old
                            // values copied over.
                            if (newCount >= args.length) {
                                holder.matrix = new float[newCount * 2];
                                System.arraycopy(args, 0, holder.matrix, 0, args.length);
                            }
                            count = newCount;
                        }
                        // Commas and blanks between numbers are skipped. The loop ends at the end
                        // of the string or at the first position where no number is read.
                        while (next < length && (Preconditions.i(str.charAt(next), ' ') <= 0 || str.charAt(next) == ',')) {
                            next++;
                        }
                    } while (next < length && !Float.isNaN(value));
                }
                // Each case uses only whole argument groups and drops trailing values that don't
                // fill one. For example, L with 5 values gives last = 3, so two line segments are
                // built from values 0–1 and 2–3 and the fifth value is ignored.
                float[] args = holder.matrix;
                switch (command) {
                    case 'A': {
                        int last = count - 7;
                        for (int j = 0; j <= last; j += 7) {
                            // Each flag is true for any nonzero value.
                            commands.add(new ArcAbs(args[j], args[j + 1], args[j + 2], Float.compare(args[j + 3], 0.0f) != 0, Float.compare(args[j + 4], 0.0f) != 0, args[j + 5], args[j + 6]));
                        }
                        break;
                    }
                    case 'C': {
                        int last = count - 6;
                        for (int j = 0; j <= last; j += 6) {
                            commands.add(new CubicCurveSegment(args[j], args[j + 1], args[j + 2], args[j + 3], args[j + 4], args[j + 5]));
                        }
                        break;
                    }
                    case 'H': {
                        int last = count - 1;
                        for (int j = 0; j <= last; j++) {
                            commands.add(new HorizontalAbs(args[j]));
                        }
                        break;
                    }
                    case 'L': {
                        int last = count - 2;
                        for (int j = 0; j <= last; j += 2) {
                            commands.add(new LineToSegment(args[j], args[j + 1]));
                        }
                        break;
                    }
                    // The first pair becomes a move, and any further pairs become line segments of
                    // the same absolute or relative kind; with fewer than two values nothing is
                    // added.
                    case 'M': {
                        int last = count - 2;
                        if (last >= 0) {
                            commands.add(new MoveAbs(args[0], args[1]));
                            for (int j = 2; j <= last; j += 2) {
                                commands.add(new LineToSegment(args[j], args[j + 1]));
                            }
                        }
                        break;
                    }
                    case 'Q': {
                        int last = count - 4;
                        for (int j = 0; j <= last; j += 4) {
                            commands.add(new QuadToSegment(args[j], args[j + 1], args[j + 2], args[j + 3]));
                        }
                        break;
                    }
                    case 'S': {
                        int last = count - 4;
                        for (int j = 0; j <= last; j += 4) {
                            commands.add(new SmoothCubicAbs(args[j], args[j + 1], args[j + 2], args[j + 3]));
                        }
                        break;
                    }
                    case 'T': {
                        int last = count - 2;
                        for (int j = 0; j <= last; j += 2) {
                            commands.add(new SmoothQuadAbs(args[j], args[j + 1]));
                        }
                        break;
                    }
                    case 'V': {
                        int last = count - 1;
                        for (int j = 0; j <= last; j++) {
                            commands.add(new VerticalAbs(args[j]));
                        }
                        break;
                    }
                    // Both close letters add the same shared singleton, since closing takes no
                    // arguments.
                    case 'Z':
                    case 'z':
                        commands.add(SlotSingleton.INSTANCE);
                        break;
                    case 'a': {
                        int last = count - 7;
                        for (int j = 0; j <= last; j += 7) {
                            commands.add(new ArcRel(args[j], args[j + 1], args[j + 2], Float.compare(args[j + 3], 0.0f) != 0, Float.compare(args[j + 4], 0.0f) != 0, args[j + 5], args[j + 6]));
                        }
                        break;
                    }
                    case 'c': {
                        int last = count - 6;
                        for (int j = 0; j <= last; j += 6) {
                            commands.add(new RelativeCubicCurveSegment(args[j], args[j + 1], args[j + 2], args[j + 3], args[j + 4], args[j + 5]));
                        }
                        break;
                    }
                    case 'h': {
                        int last = count - 1;
                        for (int j = 0; j <= last; j++) {
                            commands.add(new HorizontalRel(args[j]));
                        }
                        break;
                    }
                    case 'l': {
                        int last = count - 2;
                        for (int j = 0; j <= last; j += 2) {
                            commands.add(new RelativeLineToSegment(args[j], args[j + 1]));
                        }
                        break;
                    }
                    case 'm': {
                        int last = count - 2;
                        if (last >= 0) {
                            commands.add(new MoveRel(args[0], args[1]));
                            for (int j = 2; j <= last; j += 2) {
                                commands.add(new RelativeLineToSegment(args[j], args[j + 1]));
                            }
                        }
                        break;
                    }
                    case 'q': {
                        int last = count - 4;
                        for (int j = 0; j <= last; j += 4) {
                            commands.add(new RelativeQuadToSegment(args[j], args[j + 1], args[j + 2], args[j + 3]));
                        }
                        break;
                    }
                    case 's': {
                        int last = count - 4;
                        for (int j = 0; j <= last; j += 4) {
                            commands.add(new SmoothCubicRel(args[j], args[j + 1], args[j + 2], args[j + 3]));
                        }
                        break;
                    }
                    case 't': {
                        int last = count - 2;
                        for (int j = 0; j <= last; j += 2) {
                            commands.add(new SmoothQuadRel(args[j], args[j + 1]));
                        }
                        break;
                    }
                    case 'v': {
                        int last = count - 1;
                        for (int j = 0; j <= last; j++) {
                            commands.add(new VerticalRel(args[j]));
                        }
                        break;
                    }
                    default:
                        // Letters that pass the letter test but have no case, such as B or x,
                        // throw and abort the whole parse.
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
                i = next;
            } else {
                // No command letter was left, and next is already at the end, so the loop stops.
                i = next;
            }
        }
        return commands;
    }

    @Override
    public String toString() {
        // Every instance built from an array reports Bradford, not only the BRADFORD constant;
        // kind 1 falls back to Object.toString.
        switch (this.kind) {
            case 0:
                return "Bradford";
            default:
                return super.toString();
        }
    }
}
