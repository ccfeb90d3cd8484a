/*
 * Base for display objects drawn with a GL shader. The first render marks the sprite initialized,
 * subscribes to the renderer's surface-drop events, stores the renderer and calls doInit. Every
 * render combines the world transform with the renderer's optional 2D transform, expands the
 * result to a 4x4 matrix, transposes it, multiplies it by the given parent matrix and passes it to
 * doRender. doDispose releases the shader and calls resetGlState, so the next render initializes
 * again.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ShaderSprite extends DisplayObject {

    /**
     * True from the first render until resetGlState; guards doInit and the surface listener so
     * each runs once per initialization.
     */
    private boolean isGlInitialized;
    public Renderer renderer;
    protected ShaderProgram shader;
    /**
     * Scratch 3x3 for the combined transform, reused on each render.
     */
    private final float[] tempTransform = {1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f};
    private final float[] transpose = new float[16];
    /**
     * Scratch 4x4 buffers reused on each render; doRender receives transform4 itself, so its
     * contents change on the next render.
     */
    private final float[] transform4 = new float[16];
    private boolean useCulling = true;
    /**
     * Added on the first render and removed by resetGlState.
     */
    private final ObjectSupplier onSurfaceDropped = new SurfaceDropListener(this, 2);

    public final void resetGlState() {
        this.isGlInitialized = false;
        getRenderer().surfaceEvents.removeListener(this.onSurfaceDropped);
    }

    @Override
    public void doDispose() {
        // Only an initialized sprite holds a shader and a listener that need releasing.
        if (this.isGlInitialized) {
            getRenderer().shaders.release(this.shader, true);
            this.shader = null;
            resetGlState();
        }
    }

    /**
     * Throws until render or setRenderer has stored a renderer.
     */
    public final Renderer getRenderer() {
        Renderer renderer = this.renderer;
        if (renderer != null) {
            return renderer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("renderer");
        throw null;
    }

    public final boolean getUseCulling() {
        return this.useCulling;
    }

    public final boolean isGlInitialized() {
        return this.isGlInitialized;
    }

    public abstract void doInit();

    public abstract void doRender(float[] fArr);

    public boolean renderToSink(RenderSink renderSink) {
        throw null;
    }

    /**
     * This overload ignores the matrix and delegates to the one-argument form.
     */
    public boolean renderToSink(RenderSink renderSink, float[] fArr) {
        return renderToSink(renderSink);
    }

    /**
     * Reports and returns null when doInit has not set a shader or after doDispose has cleared it.
     */
    public final ShaderProgram requireShader() {
        if (this.shader != null) {
            return this.shader;
        }
        Errors.report("Required value was null.");
        return null;
    }

    /**
     * Same combination as render, but into a new array; with no renderer transform it returns the
     * world transform array itself.
     */
    public final float[] resolveRenderTransform(Renderer renderer) {
        float[] worldTransform = getWorldTransform();
        float[] fArr = renderer.transform;
        if (fArr == null) {
            return worldTransform;
        }
        float[] fArr2 = {1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f};
        // Composes renderer × world as row-major affine matrices. For example, renderer scale 2
        // [2,0,0,0,2,0] with world translation [1,0,5,0,1,0] gives a tx of 2*5 + 0 = 10.
        fArr2[0] = (fArr[1] * worldTransform[3]) + (fArr[0] * worldTransform[0]);
        fArr2[1] = (fArr[1] * worldTransform[4]) + (worldTransform[1] * fArr[0]);
        fArr2[2] = (fArr[1] * worldTransform[5]) + (fArr[0] * worldTransform[2]) + fArr[2];
        fArr2[3] = (fArr[4] * worldTransform[3]) + (fArr[3] * worldTransform[0]);
        fArr2[4] = (fArr[4] * worldTransform[4]) + (worldTransform[1] * fArr[3]);
        fArr2[5] = (fArr[4] * worldTransform[5]) + (fArr[3] * worldTransform[2]) + fArr[5];
        return fArr2;
    }

    public final void render(Renderer renderer, float[] fArr) {
        if (!this.isGlInitialized) {
            this.isGlInitialized = true;
            renderer.surfaceEvents.addListener(this.onSurfaceDropped);
            setRenderer(renderer);
            doInit();
        }
        float[] worldTransform = getWorldTransform();
        float[] fArr2 = renderer.transform;
        if (fArr2 != null) {
            float[] fArr3 = this.tempTransform;
            fArr3[0] = (fArr2[1] * worldTransform[3]) + (fArr2[0] * worldTransform[0]);
            fArr3[1] = (fArr2[1] * worldTransform[4]) + (worldTransform[1] * fArr2[0]);
            fArr3[2] = (fArr2[1] * worldTransform[5]) + (fArr2[0] * worldTransform[2]) + fArr2[2];
            fArr3[3] = (fArr2[4] * worldTransform[3]) + (fArr2[3] * worldTransform[0]);
            fArr3[4] = (fArr2[4] * worldTransform[4]) + (worldTransform[1] * fArr2[3]);
            fArr3[5] = (fArr2[4] * worldTransform[5]) + (fArr2[3] * worldTransform[2]) + fArr2[5];
            worldTransform = fArr3;
        }
        // expand the 2D affine transform into a 4x4 matrix
        float[] fArr4 = this.transform4;
        fArr4[15] = 1.0f;
        fArr4[14] = 0.0f;
        fArr4[13] = 0.0f;
        fArr4[12] = 0.0f;
        fArr4[11] = 0.0f;
        fArr4[10] = 1.0f;
        fArr4[9] = 0.0f;
        fArr4[8] = 0.0f;
        // The row-major affine a b tx / c d ty fills the first two rows, with translation in
        // column 3; z passes through unchanged.
        fArr4[7] = worldTransform[5];
        fArr4[6] = 0.0f;
        fArr4[5] = worldTransform[4];
        fArr4[4] = worldTransform[3];
        fArr4[3] = worldTransform[2];
        fArr4[2] = 0.0f;
        fArr4[1] = worldTransform[1];
        fArr4[0] = worldTransform[0];
        float[] fArr5 = this.transform4;
        float[] fArr6 = this.transpose;
        // Transposes to column-major order, which moves the translation to indices 12 and 13.
        for (int i = 0; i < 4; i++) {
            fArr6[i] = fArr5[i * 4];
            fArr6[i + 4] = fArr5[(i * 4) + 1];
            fArr6[i + 8] = fArr5[(i * 4) + 2];
            fArr6[i + 12] = fArr5[(i * 4) + 3];
        }
        // multiply the transposed matrix with the parent matrix into transform4
        float[] fArr7 = this.transform4;
        float[] fArr8 = this.transpose;
        // Each output column is the parent fArr times the same column of the transposed matrix, so
        // the result is parent × sprite. fArr must hold 16 values. transform4 can be overwritten
        // here because the loop reads only transpose and fArr.
        for (int i2 = 0; i2 < 4; i2++) {
            float f = fArr8[i2 * 4];
            float f1 = fArr[0] * f;
            float f2 = fArr[1] * f;
            float f3 = fArr[2] * f;
            float f4 = fArr[3] * f;
            for (int i3 = 1; i3 < 4; i3++) {
                float f5 = fArr8[(i2 * 4) + i3];
                f1 += fArr[i3 * 4] * f5;
                f2 += fArr[(i3 * 4) + 1] * f5;
                f3 += fArr[(i3 * 4) + 2] * f5;
                f4 += fArr[(i3 * 4) + 3] * f5;
            }
            fArr7[i2 * 4] = f1;
            fArr7[(i2 * 4) + 1] = f2;
            fArr7[(i2 * 4) + 2] = f3;
            fArr7[(i2 * 4) + 3] = f4;
        }
        doRender(this.transform4);
    }

    public final void setGlInitialized(boolean z) {
        this.isGlInitialized = z;
    }

    public final void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    public final void setUseCulling(boolean z) {
        this.useCulling = z;
    }
}
