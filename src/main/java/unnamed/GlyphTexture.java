package unnamed;

/** A page of the text atlas: a texture that glyph bitmaps are uploaded into, side by side in rows. */
public final class GlyphTexture extends RippleTexture {
    public GlyphTexture(rs.lib.mp.pixi.MpTextureManager manager, int width, int height) {
        super("glyphs", manager, width, height, 4, 0, 0);
    }
}
