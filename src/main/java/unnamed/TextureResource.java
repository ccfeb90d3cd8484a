/*
 * Texture backed by a path or a resource handle that reports its size and id to native code on
 * load. If already loaded, it reports at once. If it has data, it decodes any pending bytes, then
 * either posts an upload action and reports, or logs diagnostics and fails when no bitmap results.
 */
package unnamed;

import rs.lib.android.RsAndroidNative;
import rs.lib.mp.pixi.MpTextureManager;

public final class TextureResource extends RippleTexture {
    public String path;
    public ResourceHandle resourceHandle;

    @Override
    public void loadTexture() {
        if (this.isLoaded()) {
            RsAndroidNative.INSTANCE.onTextureLoad(0, this.width, this.height, this.textureId);
        } else if (this.hasData) {

            if (this.pendingBytes != null) {
                byte[] pending = this.pendingBytes;
                this.decode(pending);
                // Pending bytes are cleared after decoding, so a later load does not decode them
                // again.
                this.pendingBytes = null;
            }
            if (this.bitmap != null) {
                int version = GlInfo.version;
                TextureUploadAction action = new TextureUploadAction(1, this);
                ThreadControllerHolder.getInstance().post(action);
                // Reports right after posting, with whatever textureId holds at that moment.
                RsAndroidNative.INSTANCE.onTextureLoad(0, this.width, this.height, this.textureId);
            } else {
                LogSink log = LogHolder.log;
                Diagnostics.log("path", this.path);
                Diagnostics.log("name", this.name);
                Diagnostics.log("resource", String.valueOf(this.resourceHandle));
                FailureReporter.fail("bitmap is null");
            }
        }
    }

    @Override
    public String toString() {
        String path = this.path;
        // Prefers the path and falls back to the resource handle's string form, which is "null"
        // when both are null.
        if (path == null) {
            return String.valueOf(this.resourceHandle);
        } else {
            return path;
        }
    }

    public TextureResource(MpTextureManager textureManager, int id) {
        super(textureManager, id);
    }
}
