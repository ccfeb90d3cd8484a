package unnamed;

/**
 * A record of an actor attached to a skeleton slot: slot and attachment names, the transform
 * arguments, and the attached actor.
 */
public final class AttachInfo {
    public final String slotName;
    public final String attachmentName;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;
    public final float shearX;
    public final float shearY;
    public final float x;
    public final float y;
    public final float extra;
    public final GaitActor actor;

    public AttachInfo(String slotName, String attachmentName, float rotation, float scaleX, float scaleY,
                      float shearX, float shearY, float x, float y, float extra, GaitActor actor) {
        this.slotName = slotName;
        this.attachmentName = attachmentName;
        this.rotation = rotation;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.shearX = shearX;
        this.shearY = shearY;
        this.x = x;
        this.y = y;
        this.extra = extra;
        this.actor = actor;
    }
}
