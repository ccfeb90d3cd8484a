package unnamed;

/** Makes the sky-only landscape view. */
public class SkyViewFactory {
    public final Object context;

    public SkyViewFactory(Object context) {
        this.context = context;
    }
}
