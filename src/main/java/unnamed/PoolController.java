package unnamed;

/**
 * Where the glyph renderer gets its atlas pages and runs its uploads: the texture manager the
 * pages belong to, the page size and the GL thread the uploads are posted to.
 */
public final class PoolController {
    public final rs.lib.mp.pixi.MpTextureManager manager;
    public final ThreadController glThread;
    public final int pageSize;

    public PoolController(rs.lib.mp.pixi.MpTextureManager manager, ThreadController glThread, int pageSize) {
        this.manager = manager;
        this.glThread = glThread;
        this.pageSize = pageSize;
    }

    /** A new empty atlas page. */
    public GlyphTexture newPage() {
        return new GlyphTexture(manager, pageSize, pageSize);
    }
}
