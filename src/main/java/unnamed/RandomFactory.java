/*
 * Builds a XorShiftRandom from a 64-bit seed, using the low and high 32 bits as its first two
 * state words.
 */
package unnamed;

/** Makes seeded random generators. */
public final class RandomFactory {
    public static XorShiftRandom create(long seed) {
        int seed1 = (int) seed;
        int seed2 = (int) (seed >> 32);
        XorShiftRandom random = new XorShiftRandom();
        random.x = seed1;
        random.y = seed2;
        random.z = 0;
        random.w = 0;
        random.v = ~seed1;
        random.addend = (seed1 << 10) ^ (seed2 >>> 4);
        // Draws and discards 64 values before the generator is handed out.
        for (int i = 0; i < 64; i++) {
            random.nextInt();
        }
        return random;
    }
}
