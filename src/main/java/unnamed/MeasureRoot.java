package unnamed;

/** The root layout node of a subcomposition as MeasureState holds it: its lookahead root (input), null without lookahead. */
public final class MeasureRoot {
    public Object input;
}
