/*
 * Holds color constants as static long values, each the result of ViewModelUtils.color on an RGB
 * triple. The static initializer works through tonal ramps in turn: red, two neutral grey ramps,
 * purple, slate and rose. A ramp starts with black, its darkest tone and white, then climbs toward
 * near-white. Only some calls are assigned to fields. Other code reads the fields directly once
 * the class is initialized, and the class keeps no other state.
 */
package unnamed;

/**
 * Abstract and made only of static members, so the class itself is never instantiated.
 */
public abstract class ColorPalette {
    /**
     * Each field is final and is assigned exactly once in the static block below, so a new field
     * needs its assignment there or the class does not compile.
     */
    public static final long RED_DARK;
    public static final long WHITE;
    public static final long RED;
    public static final long RED_PALE;
    public static final long BLACK;
    /**
     * In the GREY_ names a larger number means a darker tone: GREY_900 comes from 29,27,32 and
     * GREY_25 from 254,247,255.
     */
    public static final long GREY_900;
    /**
     * Built from 255,255,255, the same triple as WHITE, although it is declared among the greys.
     */
    public static final long ON_SURFACE;
    public static final long GREY_800;
    public static final long GREY_200;
    public static final long GREY_150;
    public static final long GREY_125;
    public static final long GREY_100;
    public static final long GREY_95;
    public static final long GREY_50;
    public static final long GREY_25;
    /**
     * GREY_700 to GREY_210 come from the second neutral ramp, whose tints differ slightly from the
     * first; GREY_500 is 121,116,126, where the first ramp has an unkept 121,118,125.
     */
    public static final long GREY_700;
    public static final long GREY_500;
    public static final long GREY_300;
    public static final long GREY_210;
    public static final long PURPLE_DARK;
    public static final long WHITE_PURE;
    public static final long PURPLE;
    public static final long PURPLE_LIGHT;
    public static final long PURPLE_PALE;
    /**
     * NAVY_DARK to LILAC_PALE are taken from the slate ramp, and MAROON_DARK to PINK_PALE from the
     * rose ramp, which is laid out the same way.
     */
    public static final long NAVY_DARK;
    public static final long WHITE_BRIGHT;
    public static final long SLATE;
    public static final long LILAC_PALE;
    public static final long MAROON_DARK;
    public static final long WHITE_SOFT;
    public static final long ROSE;
    public static final long PINK_PALE;

    static {
        // Every tone of the tonal palettes is built, only some of them are kept
        ViewModelUtils.color(0, 0, 0);
        // Calls whose result is not assigned still run, but their values are dropped, so pointing
        // a field at another tone means moving its assignment to that call.
        ViewModelUtils.color(0, 0, 0);
        // Red ramp: after the blacks, RED_DARK and WHITE, the tones rise from 96,20,16 to
        // 255,251,249.
        RED_DARK = ViewModelUtils.color(65, 14, 11);
        WHITE = ViewModelUtils.color(255, 255, 255);
        ViewModelUtils.color(96, 20, 16);
        ViewModelUtils.color(140, 29, 24);
        RED = ViewModelUtils.color(179, 38, 30);
        ViewModelUtils.color(220, 54, 46);
        ViewModelUtils.color(228, 105, 98);
        ViewModelUtils.color(236, 146, 142);
        ViewModelUtils.color(242, 184, 181);
        RED_PALE = ViewModelUtils.color(249, 222, 220);
        ViewModelUtils.color(252, 238, 238);
        ViewModelUtils.color(255, 251, 249);
        // First neutral ramp, not in brightness order: 15,13,19 follows 72,70,76, and 20,18,24
        // follows 121,118,125.
        BLACK = ViewModelUtils.color(0, 0, 0);
        GREY_900 = ViewModelUtils.color(29, 27, 32);
        ON_SURFACE = ViewModelUtils.color(255, 255, 255);
        ViewModelUtils.color(33, 31, 38);
        ViewModelUtils.color(43, 41, 48);
        GREY_800 = ViewModelUtils.color(50, 47, 53);
        ViewModelUtils.color(54, 52, 59);
        ViewModelUtils.color(59, 56, 62);
        ViewModelUtils.color(72, 70, 76);
        ViewModelUtils.color(15, 13, 19);
        ViewModelUtils.color(96, 93, 100);
        ViewModelUtils.color(121, 118, 125);
        ViewModelUtils.color(20, 18, 24);
        ViewModelUtils.color(147, 143, 150);
        ViewModelUtils.color(174, 169, 177);
        ViewModelUtils.color(202, 197, 205);
        GREY_200 = ViewModelUtils.color(222, 216, 225);
        GREY_150 = ViewModelUtils.color(230, 224, 233);
        GREY_125 = ViewModelUtils.color(236, 230, 240);
        GREY_100 = ViewModelUtils.color(243, 237, 247);
        GREY_95 = ViewModelUtils.color(245, 239, 247);
        GREY_50 = ViewModelUtils.color(247, 242, 250);
        GREY_25 = ViewModelUtils.color(254, 247, 255);
        ViewModelUtils.color(255, 251, 255);
        // Second neutral ramp, rising after white from 50,47,55 to 255,251,254.
        ViewModelUtils.color(0, 0, 0);
        ViewModelUtils.color(29, 26, 34);
        ViewModelUtils.color(255, 255, 255);
        ViewModelUtils.color(50, 47, 55);
        GREY_700 = ViewModelUtils.color(73, 69, 79);
        ViewModelUtils.color(96, 93, 102);
        GREY_500 = ViewModelUtils.color(121, 116, 126);
        ViewModelUtils.color(147, 143, 153);
        ViewModelUtils.color(174, 169, 180);
        GREY_300 = ViewModelUtils.color(202, 196, 208);
        GREY_210 = ViewModelUtils.color(231, 224, 236);
        ViewModelUtils.color(245, 238, 250);
        ViewModelUtils.color(255, 251, 254);

        ViewModelUtils.color(0, 0, 0);
        PURPLE_DARK = ViewModelUtils.color(33, 0, 93);
        WHITE_PURE = ViewModelUtils.color(255, 255, 255);
        ViewModelUtils.color(56, 30, 114);
        ViewModelUtils.color(79, 55, 139);
        PURPLE = ViewModelUtils.color(103, 80, 164);
        ViewModelUtils.color(127, 103, 190);
        ViewModelUtils.color(154, 130, 219);
        ViewModelUtils.color(182, 157, 248);
        PURPLE_LIGHT = ViewModelUtils.color(208, 188, 255);
        PURPLE_PALE = ViewModelUtils.color(234, 221, 255);
        ViewModelUtils.color(246, 237, 255);
        ViewModelUtils.color(255, 251, 254);

        ViewModelUtils.color(0, 0, 0);
        NAVY_DARK = ViewModelUtils.color(29, 25, 43);
        WHITE_BRIGHT = ViewModelUtils.color(255, 255, 255);
        ViewModelUtils.color(51, 45, 65);
        ViewModelUtils.color(74, 68, 88);
        SLATE = ViewModelUtils.color(98, 91, 113);
        ViewModelUtils.color(122, 114, 137);
        ViewModelUtils.color(149, 141, 165);
        ViewModelUtils.color(176, 167, 192);
        ViewModelUtils.color(204, 194, 220);
        LILAC_PALE = ViewModelUtils.color(232, 222, 248);
        ViewModelUtils.color(246, 237, 255);
        ViewModelUtils.color(255, 251, 254);

        ViewModelUtils.color(0, 0, 0);
        MAROON_DARK = ViewModelUtils.color(49, 17, 29);
        WHITE_SOFT = ViewModelUtils.color(255, 255, 255);
        ViewModelUtils.color(73, 37, 50);
        ViewModelUtils.color(99, 59, 72);
        ROSE = ViewModelUtils.color(125, 82, 96);
        ViewModelUtils.color(152, 105, 119);
        ViewModelUtils.color(181, 131, 146);
        ViewModelUtils.color(210, 157, 172);
        ViewModelUtils.color(239, 184, 200);
        PINK_PALE = ViewModelUtils.color(255, 216, 228);
        ViewModelUtils.color(255, 236, 241);
        ViewModelUtils.color(255, 251, 250);
        // The rose ramp ends with one more 255,255,255 call after its near-white tone.
        ViewModelUtils.color(255, 255, 255);
    }

}
