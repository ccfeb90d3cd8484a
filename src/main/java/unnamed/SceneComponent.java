package unnamed;

/**
 * A component of a scene (a door, ...) living in the scene's view: attached and detached with the
 * scene, tinted with the scene's light (colorTransform; nightTransform for lit glass at night), and
 * refreshed when the room light switches between day and night.
 */
public abstract class SceneComponent {
    /** Colour multipliers then offsets: the untinted colours of a lit part. */
    public static final float[] nightTransform = {1.0F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F};
    public SceneContext sceneContext;
    /** Where the component belongs: the landscape part that holds it. */
    public final Holder holder = new Holder();
    public final float[] colorTransform = {1.0F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F};
    /** Set once the component is unhooked for good. */
    public boolean subscribed;

    public static final class Holder {
        public LandscapePart part;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** Unhooks the component for good. */
    public void subscribe() {
    }

    public void setAnimationEnabled(boolean value) {
    }

    public void applyColorTransform() {
    }

    public void refreshVisibility() {
    }

    public void onRoomLightSwitch(Object event) {
        refreshVisibility();
        applyColorTransform();
    }
}
