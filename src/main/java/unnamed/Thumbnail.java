package unnamed;

/** A loaded thumbnail, by id. */
public class Thumbnail {
    public final String id;

    public Thumbnail(String id) {
        this.id = id;
    }
}
