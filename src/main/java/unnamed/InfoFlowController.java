package unnamed;

/** Flow of info messages shown over the landscape. */
public class InfoFlowController {
    public boolean visible;
    public BaseLandscapeScreen screen;
    /** The flow's view on the screen (a LayoutControl), placed from top down. */
    public Object view;
    public float top;

    public InfoFlowController() {
    }

    public InfoFlowController(BaseLandscapeScreen screen) {
        this.screen = screen;
        LayoutControl flow = new LayoutControl();
        flow.setName("infoFlow");
        view = flow;
    }

    /** Places the flow at y top. */
    public void setTop(float top) {
        this.top = top;
        ((LayoutControl) view).setY(top);
    }

    public void dispose() {
        ((DisplayObject) view).dispose();
    }

    public void hide() {
        visible = false;
    }

    // The skin's nine-patch cut (WeatherSkin, NinePatchGroup use this name for it too): an atlas
    // element (frame) cut into nine regions around the stretchable inner area (padding: x, y,
    // width, height in the element's pixels).
    public TextureRegion frame;
    public Rectangle padding;
    public TextureRegion topLeft;
    public TextureRegion topCenter;
    public TextureRegion topRight;
    public TextureRegion middleLeft;
    public TextureRegion middleCenter;
    public TextureRegion middleRight;
    public TextureRegion bottomLeft;
    public TextureRegion bottomCenter;
    public TextureRegion bottomRight;

    /** The nine-patch cut of element around the inner area padding. */
    public InfoFlowController(LayoutData element, Rectangle padding) {
        this.frame = element;
        this.padding = padding;
        Rectangle b = element.bounds;
        float w = b.getWidth();
        float h = b.getHeight();
        float x1 = Math.min(w, Math.max(0.0f, padding.getX()));
        float x2 = Math.min(w, Math.max(x1, padding.getX() + padding.getWidth()));
        float y1 = Math.min(h, Math.max(0.0f, padding.getY()));
        float y2 = Math.min(h, Math.max(y1, padding.getY() + padding.getHeight()));
        float[] xs = {0.0f, x1, x2, w};
        float[] ys = {0.0f, y1, y2, h};
        TextureRegion[] cut = new TextureRegion[9];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                Rectangle r = new Rectangle(b.getX() + xs[col], b.getY() + ys[row], xs[col + 1] - xs[col], ys[row + 1] - ys[row]);
                cut[row * 3 + col] = new TextureRegion(element.texture, r);
            }
        }
        topLeft = cut[0];
        topCenter = cut[1];
        topRight = cut[2];
        middleLeft = cut[3];
        middleCenter = cut[4];
        middleRight = cut[5];
        bottomLeft = cut[6];
        bottomCenter = cut[7];
        bottomRight = cut[8];
    }

    /** The screen that runs the flow (an InfoFlowScreen; TaskSwitch cases 20 and 21). */
    public Object owner;
}
