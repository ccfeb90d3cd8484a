package unnamed;

/** The loaded content of a landscape view: the display tree it shows. */
public class LandscapeContent extends DisplayContainer {
}
