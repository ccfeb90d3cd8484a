package unnamed;

/**
 * A car drawn from vector assets: scale, offset and blur of its symbol, a colour, and the asset
 * names its children come from. Subclasses find their children in initChildren and tint them in
 * updateColors, where tintMatrix holds the scene tint.
 */
public abstract class CarSymbol {
    public final SymbolContext context;
    public final String name;
    public final DisplayContainer container = new DisplayContainer();
    public final float[] colorMatrix = new float[20];
    public final float[] tintMatrix = new float[20];
    public float scale = 1.0f;
    public float offsetX;
    public float offsetY;
    public float blur;
    public int color;
    public String[] assetNames = new String[0];
    public String[] extraAssetNames = new String[0];

    public CarSymbol(SymbolContext context, String name) {
        this.context = context;
        this.name = name;
        container.setName(name);
        tintMatrix[0] = 1.0f;
        tintMatrix[6] = 1.0f;
        tintMatrix[12] = 1.0f;
        tintMatrix[18] = 1.0f;
    }

    public final DisplayContainer getContainer() {
        return container;
    }

    public final void setScale(float scale) {
        this.scale = scale;
    }

    public final void setOffset(float x, float y) {
        this.offsetX = x;
        this.offsetY = y;
    }

    public final void setBlur(float blur) {
        this.blur = blur;
    }

    public abstract void initChildren();

    public void updateColors() {
    }
}
