package rs.lib.android;

import java.util.ArrayList;

/**
 * Stand-in for the app's native GL library (the JNI side of the renderer that textures report to
 * once their pixels are in). Nothing native runs here: each report of a loaded texture is kept, in
 * order, so the texture's size and id can be read back.
 */
public final class RsAndroidNative {
    public static final RsAndroidNative INSTANCE = new RsAndroidNative();

    /** One report: status (0 = loaded), size and the texture id. */
    public static final class TextureLoad {
        public final int status;
        public final int width;
        public final int height;
        public final int textureId;

        TextureLoad(int status, int width, int height, int textureId) {
            this.status = status;
            this.width = width;
            this.height = height;
            this.textureId = textureId;
        }
    }

    public final ArrayList<TextureLoad> loads = new ArrayList<>();

    private RsAndroidNative() {
    }

    /** A texture is loaded (status 0) with this size under this id. */
    public synchronized void onTextureLoad(int status, int width, int height, int textureId) {
        loads.add(new TextureLoad(status, width, height, textureId));
    }
}
