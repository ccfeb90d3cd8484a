package unnamed;

/** The arena's bushes, where the mouse has its hole. */
public interface BushLayer {
    MouseHole getMouseHole();
}
