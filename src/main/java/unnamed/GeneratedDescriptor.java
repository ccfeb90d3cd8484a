package unnamed;

/** A generated serial descriptor's names: its serial name and its elements' names (DeferredTask kind 5 reads them). */
public class GeneratedDescriptor {
    public final String serialName;
    public final String[] elementNames;

    public GeneratedDescriptor(String serialName, String[] elementNames) {
        this.serialName = serialName;
        this.elementNames = elementNames;
    }
}
