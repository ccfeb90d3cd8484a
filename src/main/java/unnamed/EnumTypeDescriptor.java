package unnamed;

/** An enum's descriptor: its entries are the element names; DeferredTask kind 5 builds one descriptor per entry. */
public final class EnumTypeDescriptor extends GeneratedDescriptor {
    public EnumTypeDescriptor(String serialName, String[] entryNames) {
        super(serialName, entryNames);
    }
}
