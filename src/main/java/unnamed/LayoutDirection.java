package unnamed;

/** The fourth thing TextLayoutLines.paint hands each line (its decoration, in Compose's MultiParagraph.paint); the layout direction elsewhere is ui-unit's. */
public interface LayoutDirection {
}
