/*
 * Simulates interactive water ripples on the GPU. Screen-space touches are projected onto the
 * water plane and stored per id. Each step runs a liquid pass that ping-pongs between two ripple
 * textures, then a normals pass into the third. init must run before update, step or dispose,
 * since it sets the renderer, framebuffer, shaders and textures they use.
 */
package unnamed;

import android.opengl.GLES20;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class InteractiveRipple {
    public final QuadRenderer quad = new QuadRenderer(25);
    public Renderer renderer;
    public Framebuffer framebuffer;
    public ShaderProgram[] interactiveShaders;
    public RippleTexture[] interactiveData;
    /**
     * Position of the touch last handed out by nextTouch; it is -1 after a call that found no
     * moved touch.
     */
    public int currentIndex;
    public int size = 256;
    public InteractionType type;
    public boolean clampEdges;
    /**
     * Per id, xy is the current water-plane position and zw the position when last consumed; -100
     * in every component marks a touch with no position yet.
     */
    public final LinkedHashMap<Integer, Vec4> touches = new LinkedHashMap<>();
    public final LinkedHashMap<Integer, Vec4> previousTouches = new LinkedHashMap<>();
    public float offscreenY = -100.0f;
    public float strength = 1.0f;
    public float speed = 1.0f;
    public float damping = 0.98f;
    public Vector2 offset = new Vector2(0.0f);
    public int nextId;
    /**
     * Counts steps; its parity picks the source and destination ripple textures, and zero marks
     * the initial pass.
     */
    public int frameCount;

    // Picks the next touch (round robin) whose position moved since it was last consumed.
    public final Vec4 nextTouch() {
        Vec4 touch = new Vec4(-100.0f);
        // touches must be non-empty, or the modulo divides by zero; step checks this before
        // calling.
        currentIndex = (currentIndex + 1) % touches.size();

        int index = 0;
        boolean found = false;
        for (Vec4 value : touches.values()) {
            float[] data = value.data;
            // A touch counts as moved while its xy differs from its consumed zw; this scan starts
            // at the advanced index, so with three touches and currentIndex 0 it looks from
            // position 1 on.
            if (index >= currentIndex && !new Vector2(data[0], data[1]).equals(new Vector2(data[2], data[3]))) {
                touch = value;
                found = true;
                break;
            }
            index++;
        }

        // Wraps around to positions before currentIndex; if none of them has moved either, the
        // -100 sentinel is returned and currentIndex becomes -1, so the next call restarts at 0.
        if (!found) {
            index = -1;
            int wrapped = 0;

            for (Vec4 value : touches.values()) {
                float[] data = value.data;
                if (wrapped < currentIndex && !new Vector2(data[0], data[1]).equals(new Vector2(data[2], data[3]))) {
                    index = wrapped;
                    touch = value;
                    break;
                }

                wrapped++;
            }
        }

        float[] touchData = touch.data;
        Vec4 nextVec = new Vec4(touchData[0], touchData[1], touchData[2], touchData[3]);
        currentIndex = index;
        // Copying xy into zw marks the chosen touch as consumed, so it is not picked again until
        // setTouch moves it.
        float[] lastPos = new Vector2(touchData[0], touchData[1]).data;
        touchData[2] = lastPos[0];
        touchData[3] = lastPos[1];
        return nextVec;
    }

    // Projects a screen position onto the water plane and stores it as the touch with the given id.
    public final void setTouch(WaterLayer layer, Vector2 pos, int id) {
        float[] data = pos.data;
        if (touches.containsKey(id) && id >= 0 && layer.initialized) {
            // Maps 0..1 screen coordinates to -1..1, so 0.75 becomes 0.5; x is then scaled by half
            // the viewport's third component.
            float[] ndc = new Vector2(data[0] * 2.0f - 1.0f, data[1] * 2.0f - 1.0f).data;
            ndc[0] = layer.viewport.data[2] * 0.5f * ndc[0];
            Vec3 nextPos = new Vec3(ndc[0], -ndc[1], layer.getParams2()[0]);
            float[] vec3Data = nextPos.data;
            float[] rotated = new Vector2(vec3Data[1], vec3Data[2]).transform(layer.rotation).data;
            vec3Data[1] = rotated[0];
            vec3Data[2] = rotated[1];
            Vec3 cameraPos = new Vec3(0.0f, layer.getParams()[0], -3.0f);
            nextPos.normalize();
            float[] pos2 = cameraPos.data;
            // Ratio of camera height to the ray's y; a positive ratio parks the touch at the -100
            // sentinel, otherwise the hit point in xz is taken.
            float t = pos2[1] / nextPos.data[1];
            Vector2 vec2;
            if (t > 0.0f) {
               vec2 = new Vector2(-100.0f);
            } else {
               float[] directionData = nextPos.data;
               vec2 = new Vector2(pos2[0], pos2[2]).subtract(new Vector2(directionData[0], directionData[2]).scale(t)).scale(-strength);
               float[] tmp = vec2.data;
               float[] offsetData = offset.data;
               float x = tmp[0] - (offsetData[0] - 1.0f);
               tmp[0] = x;
               float y = tmp[1] + offsetData[1];
               tmp[1] = y;
               if (clampEdges) {
                  if (x < 0.0f || x > 1.0f || y < 0.0f || y > 1.0f) {
                      vec2 = new Vector2(-100.0f);
                  }
               } else {
                  // Without clamping, coordinates wrap into 0..1; Java's float remainder keeps the
                  // dividend's sign, so -0.25 stays -0.25 and then becomes 0.75.
                  float wrappedX = x % 1.0f;
                  tmp[0] = wrappedX < 0.0f ? wrappedX + 1.0f : wrappedX;
                  float wrappedY = y % 1.0f;
                  tmp[1] = wrappedY < 0.0f ? wrappedY + 1.0f : wrappedY;
               }
            }

            Vec4 touch = touches.get(id);
            Objects.requireNonNull(touch);
            float[] touchData = touch.data;
            Vec4 previous = previousTouches.get(id);
            Objects.requireNonNull(previous);
            float[] prev = previous.data;
            // A touch still holding its -100 sentinel gets both halves set to the new point, with
            // zw's y nudged by 2/size (0.0078125 for size 256), so nextTouch sees it as moved.
            boolean unset = touch.equals(new Vec4(-100.0f));
            float[] p = vec2.data;
            if (unset) {
               touchData[0] = p[0];
               touchData[1] = p[1];
               touchData[2] = p[0];
               touchData[3] = 2.0f / size + p[1];
               prev[0] = data[0];
               prev[1] = data[1];
               prev[2] = data[0];
               prev[3] = data[1];
               return;
            }
            touchData[0] = p[0];
            touchData[1] = p[1];
            prev[0] = data[0];
            prev[1] = data[1];
        }
    }

    public final int createTouch() {
        // Ids increase from zero and are never reused, even after removeTouch.
        Integer id = nextId;
        touches.put(id, new Vec4(-100.0f));
        previousTouches.put(id, new Vec4(-100.0f));
        ++nextId;
        return id;
    }

    public final void removeTouch(int id) {
        touches.remove(id);
        previousTouches.remove(id);
    }

    public final void init(Renderer renderer, Framebuffer framebuffer, int size, boolean clampEdges, InteractionType type) {
        ShaderCache shaderCache = renderer.shaderCache;
        this.renderer = renderer;
        this.framebuffer = framebuffer;
        this.size = size;
        this.clampEdges = clampEdges;
        this.type = type;
        var shaderOptions = StateFactory.createDefines(type == InteractionType.TOUCH ? "TOUCH" : "RAIN");
        interactiveShaders = new ShaderProgram[]{
                shaderCache.load(renderer, "shaders/water/interactive_spring.glsl", shaderOptions),
                shaderCache.load(renderer, "shaders/water/interactive_liquid.glsl", shaderOptions),
                shaderCache.load(renderer, "shaders/water/interactive_normals.glsl", shaderOptions)};
        // Texture flags depend on clampEdges; the two simulation textures share one set, and the
        // third texture gets another.
        int baseFlags = clampEdges ? 0 : 32;
        var textureFlags = baseFlags | 0x2;
        interactiveData = new RippleTexture[] {
                new RippleTexture("ripple1", renderer.getTextureContext(), size, size, 2, textureFlags, 1),
                new RippleTexture("ripple2", renderer.getTextureContext(), size, size, 2, textureFlags, 1),
                new RippleTexture("ripple3", renderer.getTextureContext(), size, size, 4, baseFlags | 0x10, 0)};
    }

    /**
     * Binds the quad buffer, activates each shader through the cache and resets each ripple
     * texture; it relies on init having set all of them.
     */
    public final void update() {
        ((QuadBuffer) quad.buffer).bind();
        renderer.shaderCache.use(interactiveShaders[0], false);
        renderer.shaderCache.use(interactiveShaders[1], false);
        renderer.shaderCache.use(interactiveShaders[2], false);
        interactiveData[0].reset();
        interactiveData[1].reset();
        interactiveData[2].reset();
    }


    public final void step(float deltaTime, float aspectRatio, boolean resize) {
        // After the first step, the simulation only runs again when resize is true.
        if (!resize && frameCount > 0) return;
        // Ping-pong: frame 0 reads texture 0 and writes texture 1, and frame 1 reads 1 and writes
        // 0.
        int src = frameCount % 2;
        int dst = (frameCount + 1) % 2;
        // The time step scales with speed and is capped at 1: deltaTime 0.01 at speed 1 gives 0.8,
        // while 0.02 would give 1.6 and is capped.
        float dt = Math.min(80.0f * deltaTime * speed, 1.0f);
        framebuffer.resize(size, size);
        interactiveShaders[1].use();
        float[] params = new float[]{size, size, aspectRatio, offscreenY};
        GLES20.glUniform4fv(interactiveShaders[1].getUniformLocation("params0"), 1, params, 0);

        // In RAIN mode no touch uniforms are written here.
        if (type == InteractionType.TOUCH) {
            if (!touches.isEmpty()) {
                // Two touches are sent per step, each scaled by size into texel units; with a
                // single moved touch, the second call returns the sentinel because the first
                // already consumed it.
                Vec4 t1 = nextTouch();
                Vec4 mul1 = new Vec4(size);
                t1 = new Vec4(t1.data[0] * mul1.data[0], t1.data[1] * mul1.data[1], t1.data[2] * mul1.data[2], t1.data[3] * mul1.data[3]);
                mul1 = nextTouch();
                Vec4 mul2 = new Vec4(size);
                Vec4 t2 = new Vec4(mul1.data[0] * mul2.data[0], mul1.data[1] * mul2.data[1], mul1.data[2] * mul2.data[2], mul1.data[3] * mul2.data[3]);
                GLES20.glUniform4fv(interactiveShaders[1].getUniformLocation("touch0"), 1, t1.data, 0);
                GLES20.glUniform4fv(interactiveShaders[1].getUniformLocation("touch1"), 1, t2.data, 0);
            }
            else {
                Vec4 empty = new Vec4(-100.0f);
                GLES20.glUniform4fv(interactiveShaders[1].getUniformLocation("touch0"), 1, empty.data, 0);
                GLES20.glUniform4fv(interactiveShaders[1].getUniformLocation("touch1"), 1, empty.data, 0);
            }
        }

        float[] dtParams = new float[]{dt, (float) Math.sqrt(dt), damping, 0.0f};
        GLES20.glUniform4fv(interactiveShaders[1].getUniformLocation("dt"), 1, dtParams, 0);
        GLES20.glUniform1i(interactiveShaders[1].getUniformLocation("is_init"), frameCount == 0 ? 1 : 0);
        framebuffer.bind(false);
        // Liquid pass: the source texture is bound to unit 0 and drawn over the full quad into the
        // destination.
        framebuffer.attachTexture(0, interactiveData[dst]);
        if (DebugFlags.enabled) {
            Framebuffer.debugLabel("InteractiveRipple.update() liquid");
        }

        interactiveData[src].bindTexture(0);
        quad.draw(new Rectangle(-1.0f, -1.0f, 2.0f, 2.0f), new Rectangle(0.0f, 0.0f, 1.0f, 1.0f));
        framebuffer.unbind();
        interactiveShaders[2].use();
        float[] resolution = new float[]{size, size};
        GLES20.glUniform2fv(interactiveShaders[2].getUniformLocation("resolution"), 1, resolution, 0);
        framebuffer.bind(false);
        framebuffer.attachTexture(0, interactiveData[2]);
        if (DebugFlags.enabled) {
            Framebuffer.debugLabel("InteractiveRipple.update() normals");
        }
        // The normals pass reads the just-written destination on unit 1 and writes into the third
        // texture, which is then marked dirty.
        interactiveData[dst].bindTexture(1);
        quad.draw(new Rectangle(-1.0f, -1.0f, 2.0f, 2.0f), new Rectangle(0.0f, 0.0f, 1.0f, 1.0f));
        framebuffer.unbind();
        interactiveData[2].dirty = true;
        ++frameCount;
    }

    public final void dispose() {
        for (ShaderProgram shader : interactiveShaders) {
            renderer.shaderCache.release(shader, false);
        }
        for (RippleTexture texture : interactiveData) {
            texture.release();
        }
        quad.buffer.dispose();
        // Resetting frameCount makes the next step after a new init run as the initial pass.
        frameCount = 0;
    }
}
