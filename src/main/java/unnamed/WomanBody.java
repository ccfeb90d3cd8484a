package unnamed;

/**
 * The body of a street woman; dressStyle picks her dress.
 */
public final class WomanBody extends ActorBody {
    public int dressStyle;
}
