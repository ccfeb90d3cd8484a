package unnamed;

/**
 * Perspective projection of a landscape's world onto its view, a pinhole camera: a point at depth
 * z is shrunk by near / z toward the vanishing point (centerX + offsetX, centerY), so at depth near
 * one world unit is one view unit. World y grows downward like the view's y, measured from eye
 * level. Depths run from near to far. toScreen turns view units into screen units by the camera's
 * scale.
 */
public class Projector {
    public float offsetX;
    public float centerX;
    public float centerY;
    /** Focal depth: the depth at which world and view units match. */
    public float near = 1.0F;
    /** The farthest depth; a ground point above the horizon maps here. */
    public float far = 1.0F;
    public final Camera camera = new Camera();

    /** The view's zoom: screen units per view unit. */
    public static final class Camera {
        public float scale = 1.0F;

        public float getScale() {
            return scale;
        }

        public void setScale(float scale) {
            this.scale = scale;
        }
    }

    public final float projectX(float x, float z) {
        return centerX + offsetX + x * near / z;
    }

    public final float projectY(float y, float z) {
        return centerY + y * near / z;
    }

    public final float unprojectX(float x, float z) {
        return (x - centerX - offsetX) * z / near;
    }

    /** The world x seen at screen x at depth z (unprojectX). */
    public final float screenToWorldX(float x, float z) {
        return unprojectX(x, z);
    }

    /** The world y seen at view y at depth z (unprojectY). */
    public final float toWorldY(float y, float z) {
        return unprojectY(y, z);
    }

    public final float unprojectY(float y, float z) {
        return (y - centerY) * z / near;
    }

    /**
     * The depth of the ground point seen at view y. The eye is taken to be near world units above
     * the ground, so the ground projects to y = centerY + near * near / z, and z = near * near /
     * (y - centerY), at most far; at or above the horizon (centerY) it is far.
     */
    public final float heightScale(float y) {
        float below = y - centerY;
        if (below <= 0.0F) {
            return far;
        }
        return Math.min(far, near * near / below);
    }

    /** The view point of the ground point (x, z) (world x and depth). */
    public final Vector2 project(Vector2 ground) {
        float[] v = ground.values;
        return new Vector2(projectX(v[0], v[1]), projectY(0.0F, v[1]));
    }

    /** The ground point (x, z) seen at a view point: the inverse of project. */
    public final Vector2 toWorld(Vector2 point) {
        float[] v = point.values;
        float z = heightScale(v[1]);
        return new Vector2(unprojectX(v[0], z), z);
    }

    /** The world x seen at view x at depth z. */
    public final float convert(float x, float z) {
        return unprojectX(x, z);
    }

    public final float toScreen(float value) {
        return value * camera.scale;
    }
}
