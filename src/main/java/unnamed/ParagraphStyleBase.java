package unnamed;

/** Compose's AnnotatedString.Annotation: what a paragraph style is to an annotated string. */
public interface ParagraphStyleBase {
}
