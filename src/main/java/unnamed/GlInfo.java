package unnamed;

/**
 * GL facts of the renderer's context. Callers read version only to touch the class before they
 * post GL work; it is the major GLES version (the GL stand-in is a GLES 2 context).
 */
public final class GlInfo {
    public static int version = StateFactory.glVersion;

    private GlInfo() {
    }
}
