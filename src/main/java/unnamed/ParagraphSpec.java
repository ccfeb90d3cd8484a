package unnamed;

/** One paragraph of a text to lay out (Compose's ParagraphIntrinsicInfo): its intrinsics and character range. */
public final class ParagraphSpec {
    public final ParagraphIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphSpec(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
