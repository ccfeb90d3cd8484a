package unnamed;

/** One landscape entry of the showcase. */
public class ShowcaseEntry {
    public String id;
}
