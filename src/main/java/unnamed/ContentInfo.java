package unnamed;

/**
 * What the content resolver tells of a content URI (JsonUtils.resolveContent): its display name
 * and type, whether its stream opens (readable) and whether it is a landscape file to play
 * (playable: the name ends with ".yla").
 */
public final class ContentInfo {
    public String name;
    public String mimeType;
    public boolean readable;
    public boolean playable;
}
