package unnamed;

/** An Android resource a texture is read from: its id and name; printed as the resource. */
public final class ResourceHandle {
    public final int id;
    public final String name;

    public ResourceHandle(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return "resource " + name + " (0x" + Integer.toHexString(id) + ")";
    }
}
