package unnamed;

/** Frame of a scene; frameSignal is dispatched each frame. */
public class SceneHolder {
    public EventSignal frameSignal = new EventSignal();
}
