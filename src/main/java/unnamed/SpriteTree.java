package unnamed;

/**
 * The symbols of a sprite tree file, built by name into display containers. The art is missing,
 * so every symbol is a plain container with its name.
 */
public final class SpriteTree {
    public final String path;
    public boolean disposed;

    public SpriteTree(String path) {
        this.path = path;
    }

    /** A new instance of the symbol, null once the tree is disposed. */
    public final DisplayContainer findByName(String name) {
        if (disposed) {
            return null;
        }
        DisplayContainer symbol = new DisplayContainer();
        symbol.setName(name);
        return symbol;
    }

    /** A new instance of the symbol added to parent, null once the tree is disposed. */
    public final DisplayContainer attachSkin(DisplayContainer parent, String name) {
        DisplayContainer symbol = findByName(name);
        if (symbol != null) {
            parent.addChild(symbol);
        }
        return symbol;
    }

    public final void dispose() {
        disposed = true;
    }
}
