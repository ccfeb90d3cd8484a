package unnamed;

/**
 * The precomputed wave animation of the water: 64 frame textures, blended two at a time into
 * geoWavesData by the geo_waves shader. framesToLoad counts the frames still loading.
 */
public final class GeometricWaves {
    public QuadRenderer quadRenderer;
    public TextureSlot[] frames;
    public int framesToLoad;
    public Renderer renderer;
    public Framebuffer framebuffer;
    public RippleTexture geoWavesData;
    public RippleTexture emptyData;
    public ShaderProgram geoWavesShader;
    public boolean shaderCreated;
}
