package unnamed;

/** World of a landscape view: its content, ground level, level height, vertical offset and camera model. */
public class WorldView {
    public final Content content = new Content();
    public float groundLevel = Float.NaN;
    public float levelHeight;
    public float verticalOffset;
    public final CameraModel model = new CameraModel();

    public float getGroundLevel() {
        return groundLevel;
    }

    public CameraModel getModel() {
        return model;
    }

    /** The world's display content. */
    public static class Content {
        public final DisplayContainer view = new DisplayContainer();

        public DisplayObject getView() {
            return view;
        }
    }
}
