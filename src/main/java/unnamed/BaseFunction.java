package unnamed;

/** A Kotlin function type of many arguments (NineArgFunction); kotlin.Function under it. */
public interface BaseFunction extends kotlin.Function<Object> {
}
