package unnamed;

/**
 * GL-thread work of a texture, by kind: 1 uploads the decoded bitmap of a texture resource into its
 * GL texture. The GL renderer is a stand-in: the upload binds the texture and marks its pixels as
 * taken in (not dirty); nothing is drawn.
 */
public final class TextureUploadAction implements Runnable {
    public final int kind;
    public final TextureResource texture;

    public TextureUploadAction(int kind, TextureResource texture) {
        this.kind = kind;
        this.texture = texture;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // A texture released before the upload runs gets nothing.
                if (texture.isValid() && texture.bitmap != null) {
                    texture.bind(0);
                    texture.dirty = false;
                }
                break;
            default:
                Errors.noWhenBranchMatched();
        }
    }
}
