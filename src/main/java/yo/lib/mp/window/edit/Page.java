package yo.lib.mp.window.edit;

/** One page of the landscape editor (horizon, sky cutout, photo pick...), by its id. */
public class Page {
    public final String id;

    public Page(String id) {
        this.id = id;
    }
}
