package unnamed;

/**
 * Group part of a landscape's seasonal scenery: it has no sprite of its own and places its
 * children in the view's container; the landscape names it "season".
 */
public final class SeasonTag extends LandscapePart {
    public SeasonTag() {
        super(null, null, null);
    }
}
