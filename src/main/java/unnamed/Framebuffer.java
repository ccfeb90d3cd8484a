package unnamed;

/**
 * An offscreen render target of a renderer: its size, whether it is bound, and the textures
 * attached to its colour slots. Nothing is drawn into them (GL stand-in).
 */
public final class Framebuffer {
    public final Renderer renderer;
    public int width;
    public int height;
    public boolean bound;
    public boolean disposed;
    public final RippleTexture[] attachments = new RippleTexture[4];

    public Framebuffer(Renderer renderer, int width, int height) {
        this.renderer = renderer;
        this.width = width;
        this.height = height;
    }

    public final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final void resize(int width, int height) {
        setSize(width, height);
    }

    public final void bind(boolean clear) {
        bound = true;
    }

    public final void unbind() {
        bound = false;
    }

    public final void attach(int slot, RippleTexture texture) {
        attachments[slot] = texture;
    }

    public final void attachTexture(int slot, RippleTexture texture) {
        attach(slot, texture);
    }

    public final void dispose() {
        unbind();
        disposed = true;
        java.util.Arrays.fill(attachments, null);
    }

    /** Logs the label of a render pass in debug builds; the stand-in has no GL errors to check. */
    public static void checkErrors(String label) {
        rs.core.MpLoggerKt.p(label);
    }

    public static void debugLabel(String label) {
        checkErrors(label);
    }
}
