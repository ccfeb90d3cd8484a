package unnamed;

/** Compose's ParagraphStyle merge. */
public final class ParagraphStyles {
    private ParagraphStyles() {
    }

    /**
     * style with each specified value of the other style over its own (an unspecified int is
     * Integer.MIN_VALUE, 0 for lineBreak; an unspecified object is null); style itself when nothing
     * changes.
     */
    public static ParagraphStyleSpec fastMerge(ParagraphStyleSpec style, int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        ParagraphStyleSpec merged = new ParagraphStyleSpec(
                textAlign != Integer.MIN_VALUE ? textAlign : style.textAlign,
                textDirection != Integer.MIN_VALUE ? textDirection : style.textDirection,
                LineHeightUnits.isEqual(lineHeight, LineHeightUnits.UNSPECIFIED) ? style.lineHeight : lineHeight,
                textIndent != null ? textIndent : style.textIndent,
                platformStyle != null ? platformStyle : style.platformStyle,
                lineHeightStyle != null ? lineHeightStyle : style.lineHeightStyle,
                lineBreak != 0 ? lineBreak : style.lineBreak,
                hyphens != Integer.MIN_VALUE ? hyphens : style.hyphens,
                textMotion != null ? textMotion : style.textMotion);
        return merged.equals(style) ? style : merged;
    }
}
