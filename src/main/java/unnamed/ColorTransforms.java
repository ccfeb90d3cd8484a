package unnamed;

public final class ColorTransforms {
    /** Lights {@code transform} with the landscape light for the given layer at the given distance. */
    public static void applyLight(LightModel light, float[] transform, float distanceMeters, String layer, int index) {
        ColorTransformUtil.applyLight(light.getColor(), transform);
    }
}
