package unnamed;

/** The dog's two art layers, shown one at a time as the stick moves (TaskSwitch cases 22 to 24). */
public final class DogParts {
    public DisplayObject firstLayer;
    public DisplayObject secondLayer;
}
