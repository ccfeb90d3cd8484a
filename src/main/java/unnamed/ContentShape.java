package unnamed;

/** What ContentLambda hands Preconditions.createBox before the indication (its interaction source, in Compose's clickable). */
public interface ContentShape {
}
