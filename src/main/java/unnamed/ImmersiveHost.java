package unnamed;

/** Told when its window enters or leaves immersive mode (FullscreenController). */
public interface ImmersiveHost {
    void onEnterImmersive();

    void onExitImmersive();
}
