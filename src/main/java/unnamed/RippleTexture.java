package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * A texture as the display tree sees it: name, size, its GL handle and load state. There is no GPU
 * side here: a texture gets a made-up handle when it is created (with a size, from data, or loaded
 * by its manager), so it counts as valid and ready until it is released; bind and upload do
 * nothing visible.
 */
public class RippleTexture {
    private static int nextHandle = 1;

    public String name;
    /** The texture manager or GL context it belongs to, which lists it while it lives. */
    public rs.lib.mp.pixi.MpTextureManager manager;
    public int width;
    public int height;
    /** Bytes a pixel (1, 2 or 4). */
    public int channels = 4;
    public int flags;
    public int kind;
    /** The id the manager knows it by. */
    public int textureId;
    /** GL handle, -1 while there is none. */
    public int glHandle = -1;
    /** Same as glHandle. */
    public int glName = -1;
    /** Encoded image data waiting to be decoded and uploaded. */
    public byte[] pendingBytes;
    public boolean hasData;
    public Bitmap bitmap;
    /** Set when the pixels changed and must be uploaded again. */
    public boolean dirty;
    public boolean released;
    public boolean isDisposed;

    /** An empty texture of the given size, made at once. */
    public RippleTexture(String name, Object manager, int width, int height, int channels, int flags, int kind) {
        this.name = name;
        setManager(manager);
        this.width = width;
        this.height = height;
        this.channels = channels;
        this.flags = flags;
        this.kind = kind;
        create();
    }

    /** A texture made from raw pixel data (an empty array gives a 1x1 dummy). */
    public RippleTexture(Object manager, byte[] data) {
        setManager(manager);
        this.width = 1;
        this.height = 1;
        this.hasData = true;
        create();
    }

    /** A texture its manager loads later (loadTexture). */
    public RippleTexture(Object manager, int textureId) {
        setManager(manager);
        this.textureId = textureId;
    }

    private void setManager(Object manager) {
        this.manager = (rs.lib.mp.pixi.MpTextureManager) manager;
        if (manager != null) {
            this.manager.textures.add(this);
        }
    }

    private void create() {
        synchronized (RippleTexture.class) {
            glHandle = nextHandle++;
        }
        glName = glHandle;
    }

    public final boolean isCreated() {
        return glHandle != -1;
    }

    public final boolean isLoaded() {
        return isCreated() && width > 0 && height > 0;
    }

    /** Usable for drawing: created and not released. */
    public final boolean isValid() {
        return isCreated() && !released;
    }

    public final boolean isReady() {
        return isValid() && isLoaded();
    }

    /** Loads the texture's data; the base has none to load, subclasses read theirs. */
    public void loadTexture() {
    }

    /** Decodes image bytes into bitmap and takes its size; the texture is then created. */
    public final void decode(byte[] bytes) {
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (decoded != null) {
            bitmap = decoded;
            width = decoded.getWidth();
            height = decoded.getHeight();
        }
        if (!isCreated()) {
            create();
        }
        dirty = false;
    }

    /** Binds to a texture unit; without a GPU side there is nothing to bind. */
    public final void bind(int unit) {
    }

    public final void bindTexture(int unit) {
        bind(unit);
    }

    /** Pixel scale of the image (art made for a denser screen); height * scale is its view size. */
    public int scale = 1;

    /** Image pixels per view unit; region bounds divided by it give the view size. */
    public float resolution = 1f;

    /** Whether the rows are stored bottom-up, as GL reads them (v then runs up). */
    public boolean flipY;

    /** Made again after the GL surface was lost: a new handle, marked for upload. */
    public final void reset() {
        create();
        released = false;
        dirty = true;
    }

    /** Drops the GL side; the texture is no longer valid. */
    public final void release() {
        if (released) {
            return;
        }
        released = true;
        isDisposed = true;
        glHandle = -1;
        glName = -1;
        bitmap = null;
        pendingBytes = null;
        if (manager != null) {
            manager.textures.remove(this);
        }
    }

    @Override
    public String toString() {
        return "RippleTexture(" + name + ", " + width + "x" + height + ")";
    }
}
