/*
 * Immutable record of one paragraph's place in a larger text: a character range from startIndex to
 * endIndex, a line range, and vertical top and bottom. toRelativeIndex turns a global character
 * index into an offset inside the paragraph. equals and hashCode compare every field by value,
 * except that the paragraph is compared by reference.
 */
package unnamed;

public final class ParagraphInfo {
    public final TextLine paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(
            TextLine paragraph,
            final int startIndex,
            final int endIndex,
            final int startLineIndex,
            final int endLineIndex,
            final float top,
            final float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    public final int toRelativeIndex(int value) {
        // Result is the value after StateFactory.clamp with startIndex and endIndex, minus
        // startIndex, e.g. start 10 and value 15 give 5.
        return StateFactory.clamp(value, this.startIndex, this.endIndex) - this.startIndex;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ParagraphInfo) {
                ParagraphInfo paragraphInfo = (ParagraphInfo) other;
                // Compared by reference, so two distinct but equal-content TextLine objects make
                // the infos unequal.
                if (this.paragraph == paragraphInfo.paragraph) {
                    return this.startIndex == paragraphInfo.startIndex
                            && this.endIndex == paragraphInfo.endIndex
                            && this.startLineIndex == paragraphInfo.startLineIndex
                            && this.endLineIndex == paragraphInfo.endLineIndex
                            && java.lang.Float.compare(this.top, paragraphInfo.top) == 0
                            && java.lang.Float.compare(this.bottom, paragraphInfo.bottom) == 0;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain over the int fields; throws if paragraph is null.
        int result = ((((this.paragraph.hashCode() * 31 + this.startIndex) * 31 + this.endIndex) * 31
                + this.startLineIndex) * 31 + this.endLineIndex) * 31;
        int withTop = HashCodes.combine(this.top, result, 31);
        // The bits of bottom are added last with no further multiply.
        return java.lang.Float.floatToIntBits(this.bottom) + withTop;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ParagraphInfo(paragraph=");
        sb.append(this.paragraph);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        sb.append(this.endIndex);
        sb.append(", startLineIndex=");
        sb.append(this.startLineIndex);
        sb.append(", endLineIndex=");
        sb.append(this.endLineIndex);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(')');
        return sb.toString();
    }
}
