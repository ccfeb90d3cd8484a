package unnamed;

/** A bar drawn over a dark frame skin (the top bar). */
public class FrameHost extends SkinHost {
}
