package unnamed;

/** One laid-out paragraph of a text, as a ParagraphInfo places it. */
public interface Paragraph {
}
