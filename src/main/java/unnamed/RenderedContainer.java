package unnamed;

/**
 * A container that draws content of its own besides its children (a renderer, a drawn layer), so
 * it is not empty when it has no children.
 */
public class RenderedContainer extends DisplayContainer {
}
