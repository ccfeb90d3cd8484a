package unnamed;

/** Dimming layer put under a dialog or panel. */
public class ContentLayer extends LayoutControl {
}
