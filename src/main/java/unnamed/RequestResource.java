package unnamed;

/** The resource of a RenderRequest (an ElementHandle asks it whether it is enabled). */
public interface RequestResource extends RenderResource {
}
