package unnamed;

/** State of the screen colour scheme. */
public class UiSchemeState extends LayoutControl {
}
