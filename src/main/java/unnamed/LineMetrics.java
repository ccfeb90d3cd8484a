package unnamed;

/** How many lines a TextLine shows, and whether its text ran past them (Compose's didExceedMaxLines). */
public final class LineMetrics {
    public final int lineCount;
    public final boolean endOfText;

    public LineMetrics(int lineCount, boolean endOfText) {
        this.lineCount = lineCount;
        this.endOfText = endOfText;
    }
}
