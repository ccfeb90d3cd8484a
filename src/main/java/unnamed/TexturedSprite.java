/*
 * Shows a texture region as a sprite whose size, scale and hit area come from the texture unless
 * explicit corners are set. The texture sits in a property holder, and while no corners exist,
 * width and height are the region bounds divided by texture resolution, times scale. setSize,
 * setWidth and setHeight switch the sprite to an explicit quad of four corners and reset the
 * affected scale. A colorScale of -1 mirrors the sprite horizontally, and every scale change
 * applies it again. updateColorTransform combines the parent's colour transform with this sprite's
 * own and copies the result into four rows of multipliers and offsets.
 */
package unnamed;

import java.util.ArrayList;

import rs.lib.mp.pixi.MpTextureManager;

/**
 * Render element holding texture. Scale, size and pivot are connected to the texture.
 * If {fixedScale} set to true, the texture scale is not applied to the sprite.
 */
public class TexturedSprite extends DisplayContainer implements Sized {
    /**
     * Property reference used as the key when setTexture stores a region in textureHolder.
     */
    public static final kotlin.reflect.KProperty[] PROPERTIES;


    static {
        PROPERTIES = new kotlin.reflect.KProperty[]{
                new PropertyRefImpl(TexturedSprite.class, "subTextureOrNull", "getSubTextureOrNull()Lrs/lib/mp/pixi/SubTexture;", 0),
        };
    }

    public final MultiRoleHolder textureHolder;

    /**
     * Null until a size is set; after that it holds eight values, x then y for corners 0 to 3,
     * which setSize fills as top-left, top-right, bottom-right, bottom-left.
     */
    public float[] corners;

    public final boolean fixedScale;

    /**
     * Four rows of four values, one row per setColorTransformRow call; the defaults are identity
     * multipliers with zero offsets.
     */
    public final float[] colorMultipliers = {1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f};
    public final float[] colorOffsets = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public int mode = 1;

    public float colorScale = 1;

    public boolean flipped = false;

    public TexturedSprite(TextureRegion texture, boolean fixedScale) {
        this.fixedScale = fixedScale;
        this.textureHolder = new MultiRoleHolder(12, texture, new FloatSetter(0, new ValueListener(10)));
        isRenderable = true;
        // Without fixedScale the sprite starts at the texture's own scale, and multiplying scaleX
        // by colorScale (still 1 here) applies the flip sign as setScale does.
        if (texture != null && !fixedScale) {
            float textureScale = texture.texture.scale;
            super.setScale(textureScale);
            setScaleX(getScaleX() * colorScale);
        }
    }

    @Override
    public final void setSize(float w, float h) {
        // For w 40 and h 20 the corners become (0,0), (40,0), (40,20), (0,20), and a base scale of
        // 1 makes the given size the displayed size.
        setCorner(0.0f, 0.0f, 0);
        setCorner(w, 0.0f, 1);
        setCorner(w, h, 2);
        setCorner(0.0f, h, 3);
        super.setScale(1.0f);
    }

    @Override
    public final void doAdded() {
        TextureRegion textureRegion = getTexture();
        if (textureRegion != null) {
            RippleTexture texture = textureRegion.texture;
            MpTextureManager manager = texture.manager;
            // A texture missing from its manager's list is logged with the name and hash of every
            // registered texture, and the sprite is not added; super.doAdded runs only for a
            // registered texture or when there is none.
            if (!manager.textures.contains(texture)) {
                ArrayList textures = texture.manager.textures;
                int size = textures.size();
                String list = "";
                for (int i = 0; i < size; i++) {
                    RippleTexture registered = (RippleTexture) textures.get(i);
                    list = list + "texture, name=" + registered.name + ", hash=" + registered.hashCode() + "\n";
                }
                ContextLogger.logError(StringFormat.concat(
                        "texture is not registered, texture.name=" + texture.name + ", disposed=" + texture.isDisposed + ", baseTexture=" + texture.hashCode(),
                        "\ntextures...\n", list));
                return;
            }
        }
        super.doAdded();
    }


    /** Companion handle (a static touch before construction). */
    public static final Object Companion = TexturedSprite.class;

    public final TextureRegion getRegion() {
        return getTexture();
    }

    public final TextureRegion getTexture() {
        return (TextureRegion) this.textureHolder.primary;
    }

    public final void setTexture(TextureRegion texture) {
        this.textureHolder.setValue(PROPERTIES[0], texture);
    }

    @Override
    public float getHeight() {
        float[] corners = this.corners;
        if (corners != null) {
            float ownScale = super.getScale();
            // corners[5] is corner 2's y and corners[3] is corner 1's y, so this is the quad's
            // vertical extent, floored at 0, times the base scale.
            return ownScale * Math.max(0.0f, corners[5] - corners[3]);
        } else {
            TextureRegion texture = getTexture();
            if (texture != null) {
                Rectangle bounds = texture.bounds;
                if (bounds != null) {
                    float y_factor = getScaleY() * bounds.getHeight();
                    // For a bounds height of 200, scaleY 0.5 and resolution 2 this gives 50; abs
                    // keeps the result positive under a negative scale.
                    return Math.abs(y_factor / this.requireTexture().texture.resolution);
                }
            }
            return 0.0f;
        }
    }

    @Override
    public float getWidth() {
        float[] corners = this.corners;
        if (corners != null) {
            float own_scale = super.getScale();
            // corners[2] minus corners[0] is corner 1's x minus corner 0's x.
            return own_scale * Math.max(0.0f, (corners[2] - corners[0]));
        } else {
            TextureRegion texture_region = this.getTexture();
            if (texture_region != null) {
                Rectangle bounds = texture_region.bounds;
                if (bounds != null) {
                    float own_scale = super.getScale();
                    float x_factor = own_scale * bounds.getWidth();
                    // For a bounds width of 100, scale 2 and resolution 2 this gives 100.
                    return Math.abs(x_factor / this.requireTexture().texture.resolution);
                }
            }
            return 0.0f;
        }
    }

    public final void setColorTransformRow(int row, float[] transform) {
        // row selects a block of four, so row 2 writes indices 8 to 11; transform[0..3] go to the
        // multipliers and transform[4..7] to the offsets, so at least eight values are needed.
        int i = row * 4;
        float[] multipliers = this.colorMultipliers;
        multipliers[i] = transform[0];
        multipliers[i + 1] = transform[1];
        multipliers[i + 2] = transform[2];
        multipliers[i + 3] = transform[3];
        float[] offsets = this.colorOffsets;
        offsets[i] = transform[4];
        offsets[i + 1] = transform[5];
        offsets[i + 2] = transform[6];
        offsets[i + 3] = transform[7];
    }

    @Override
    public final boolean hitTest(float targetX, float targetY) {
        if (this.getHitRect() != null) {
            return super.hitTest(targetX, targetY);
        } else {
            // Without a hit rect the hit area is the unscaled size with its edges excluded: for a
            // width of 100 at scaleX 2, x must lie strictly between 0 and 50.
            float width = Math.abs(this.getWidth() / this.getScaleX());
            float height = Math.abs(this.getHeight() / this.getScaleY());
            return targetX > 0.0f && targetX < width && targetY > 0.0f && targetY < height;
        }
    }

    public final void setCorner(float x, float y, int corner) {
        float[] corners = this.corners;
        if (corners == null) {
            corners = new float[8];
            this.corners = corners;
        }
        // corner must be 0 to 3 to stay inside the eight-element array.
        int i = corner * 2;
        corners[i] = x;
        corners[i + 1] = y;
    }

    public final void setFlipped(boolean value) {
        // Returns early when nothing changes, so requireTexture is only reached on a real change,
        // and it fails if no texture is set.
        if (this.flipped == value) return;

        Rectangle bounds = this.requireTexture().bounds;

        this.colorScale = value ? -1.0f : 1.0f;
        this.setScaleX(Math.abs(this.getScaleX()) * this.colorScale);
        // When flipped, the pivot moves to the texture's right edge in display units, so a bounds
        // width of 64 at resolution 2 gives 32.
        this.setPivotX(value ? bounds.getWidth() / this.requireTexture().texture.resolution : 0.0f);

        this.flipped = value;
    }

    @Override
    public void setHeight(float height) {
        // Keeps the current width in unscaled units and rebuilds all four corners with the new
        // height.
        float width = this.getWidth() / super.getScale();
        setCorner(0.0f, 0.0f, 0);
        setCorner(width, 0.0f, 1);
        setCorner(width, height, 2);
        setCorner(0.0f, height, 3);
        this.setScaleY(1.0f);
    }

    @Override
    public final void setScale(float scale) {
        // As in the constructor, the requested scale is multiplied by the texture's scale unless
        // fixedScale is set or there is no texture; colorScale then applies any flip again.
        if (!this.fixedScale && this.getTexture() != null) {
            float pixel_scale = this.requireTexture().texture.scale;
            super.setScale(scale * pixel_scale);
        } else {
            super.setScale(scale);
        }

        this.setScaleX(this.getScaleX() * this.colorScale);
    }

    @Override
    public void setWidth(float width) {
        float height = this.getHeight() / this.getScaleY() * 1.0f;
        this.setCorner(width, 0.0f, 1);
        this.setCorner(width, height, 2);
        this.setCorner(0.0f, height, 3);
        this.setScaleX(1.0f);
    }

    @Override
    public void updateColorTransform() {
        float[] compositeTransform = null;

        if (this.parent != null) {
            compositeTransform = this.parent.getCompositeColorTransform();
        }

        // Three cases: with no parent transform the own one is used directly, with no own
        // transform the parent's is used and the composite is cleared, and with both they are
        // multiplied into a reused composite array.
        if (compositeTransform == null) {
            compositeTransform = this.getColorTransform();
            this.setCompositeColorTransform(null);
        } else if (this.getColorTransform() == null) {
            this.setCompositeColorTransform(null);
        } else {
            if (this.getCompositeColorTransform() == null) {
                this.setCompositeColorTransform(ColorTransformUtil.create(0.0f, 3));
            }

            compositeTransform = ColorTransformUtil.multiply(this.getColorTransform(), compositeTransform, this.getCompositeColorTransform());
        }

        // The transform is marked valid even when there is nothing to copy, and the arrays then
        // keep their earlier values.
        isColorTransformInvalid = false;
        if (compositeTransform == null)
            return;

        setColorTransformRow(0, compositeTransform);
        setColorTransformRow(1, compositeTransform);
        setColorTransformRow(2, compositeTransform);
        setColorTransformRow(3, compositeTransform);
    }

    @Override
    public final boolean wantHitTest() {
        return true;
    }


    /**
     * Returns the texture for callers that need one; a missing texture is passed to
     * Errors.illegalState.
     */
    public final TextureRegion requireTexture() {
        TextureRegion texture = this.getTexture();
        if (texture == null) {
            Errors.illegalState("Required value was null.");
            return null;
        }
        return texture;
    }
}
