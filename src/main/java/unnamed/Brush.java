package unnamed;

/** Processes the bytes an http task downloaded. */
public class Brush {
    public void process(byte[] data) {
    }
}
