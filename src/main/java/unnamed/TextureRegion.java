/*
 * Pairs a texture with a pixel rectangle inside it and maps points given relative to that
 * rectangle to normalized texture coordinates.
 */
package unnamed;

public class TextureRegion {

	public RippleTexture texture;
	public Rectangle bounds;

	public TextureRegion() { }

	public TextureRegion(final RippleTexture texture, final Rectangle bounds) {
		this.texture = texture;
		this.bounds = bounds;
	}

	public final Vector2 toUv(final Vector2 v) {
		return transform(v);
	}

	/** Maps a point given relative to the region to normalized texture coordinates. */
	public final Vector2 transform(final Vector2 v) {
		final Vector2 inverseSize = new Vector2(1.0f / this.texture.width, 1.0f / this.texture.height);
		final Rectangle bounds = this.bounds;

		final Vector2 origin = new Vector2(bounds.getX(), bounds.getY());
		final Vector2 size = new Vector2(bounds.getWidth(), bounds.getHeight());

		// With bounds at x=10, y=20, 40 wide and 40 high on a 100x200 texture, v=(0.5, 0.5) gives
		// (10+20, 20+20) = (30, 40), then (30/100, 40/200) = (0.3, 0.2).
		return origin.add(size.mul(v)).mul(inverseSize);
	}
}
