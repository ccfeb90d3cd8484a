/*
 * Immutable paragraph style with nine fields: the constructor rejects a negative specified
 * lineHeight, merge combines with another style through ParagraphStyles.fastMerge, and equals,
 * hashCode and toString each cover every field in the same order.
 */
package unnamed;

public final class ParagraphStyleSpec implements ParagraphStyleBase {
    public final int textAlign;
    public final int textDirection;
    /**
     * Packed value read through LineHeightUnits; LineHeightUnits.UNSPECIFIED marks it as not set.
     */
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    public ParagraphStyleSpec(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        LineHeightUnit[] units;
        units = LineHeightUnits.TYPES;
        // The sign check runs only for a specified lineHeight: a negative value such as -2 reaches
        // throwIllegalArgument with the message "lineHeight can't be negative (-2.0)", while zero
        // passes.
        if (!(LineHeightUnits.isEqual(lineHeight, LineHeightUnits.UNSPECIFIED)) && (LineHeightUnits.getValue(lineHeight) >= 0.0f ? 1 : 0) == 0) {
            ComposePreconditions.throwIllegalArgument("lineHeight can't be negative (" + LineHeightUnits.getValue(lineHeight) + ")");
        }
    }

    /**
     * A null other returns this same instance; otherwise every field of other is passed to
     * fastMerge together with this style.
     */
    public final ParagraphStyleSpec merge(ParagraphStyleSpec other) {
        if (other == null) {
            return this;
        }
        return ParagraphStyles.fastMerge(this, other.textAlign, other.textDirection, other.lineHeight, other.textIndent, other.platformStyle, other.lineHeightStyle, other.lineBreak, other.hyphens, other.textMotion);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ParagraphStyleSpec) {
            ParagraphStyleSpec paragraphStyle = (ParagraphStyleSpec) obj;
            if (this.textAlign == paragraphStyle.textAlign) {
                if (this.textDirection == paragraphStyle.textDirection) {
                    if (LineHeightUnits.isEqual(this.lineHeight, paragraphStyle.lineHeight)) {
                        if (ErrorReporter.areEqual(this.textIndent, paragraphStyle.textIndent)) {
                            if (ErrorReporter.areEqual(this.platformStyle, paragraphStyle.platformStyle)) {
                                if (ErrorReporter.areEqual(this.lineHeightStyle, paragraphStyle.lineHeightStyle)) {
                                    if (this.lineBreak == paragraphStyle.lineBreak) {
                                        if (this.hyphens == paragraphStyle.hyphens) {
                                            if (ErrorReporter.areEqual(this.textMotion, paragraphStyle.textMotion)) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = ((this.textAlign * 31) + this.textDirection) * 31;
        LineHeightUnit[] units;
        units = LineHeightUnits.TYPES;
        // lineHeight enters the hash through StringFormat.hashOf.
        int lineHeightHash = (StringFormat.hashOf(this.lineHeight) + hashCode) * 31;
        TextIndent textIndent = this.textIndent;
        int hashCode2 = (lineHeightHash + (textIndent != null ? textIndent.hashCode() : 0)) * 31;
        PlatformStyle platformStyle = this.platformStyle;
        int hashCode3 = (hashCode2 + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;
        LineHeightStyle lineHeightStyle = this.lineHeightStyle;
        int hashCode4 = (((((hashCode3 + (lineHeightStyle != null ? lineHeightStyle.hashCode() : 0)) * 31) + this.lineBreak) * 31) + this.hyphens) * 31;
        TextMotion textMotion = this.textMotion;
        return hashCode4 + (textMotion != null ? textMotion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ParagraphStyle(");
        sb.append("textAlign=" + TextAligns.toString(this.textAlign) + ", ");
        sb.append("textDirection=" + TextDirections.toString(this.textDirection) + ", ");
        sb.append("lineHeight=" + LineHeightUnits.toString(this.lineHeight) + ", ");
        sb.append("textIndent=" + this.textIndent + ", ");
        sb.append("platformStyle=" + this.platformStyle + ", ");
        sb.append("lineHeightStyle=" + this.lineHeightStyle + ", ");
        sb.append("lineBreak=" + LineBreaks.toString(this.lineBreak) + ", ");
        sb.append("hyphens=" + Hyphens.toString(this.hyphens) + ", ");
        sb.append("textMotion=" + this.textMotion);
        sb.append(')');
        return sb.toString();
    }
}
