package unnamed;

/**
 * What fades a landscape view in or out: it takes the source view's display object as a picture
 * (the GL stand-in keeps none) and shows it as overlay, whose alpha the fade moves.
 */
public final class FadeDisplay extends DisplayContainer {
    public boolean enabled;
    public DisplayObject source;
    public final DisplayContainer overlay = new DisplayContainer();

    public FadeDisplay() {
        overlay.setName("fadeOverlay");
    }
}
