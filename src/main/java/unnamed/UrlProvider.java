package unnamed;

/** A resource load task that gives its url. */
public abstract class UrlProvider extends UrlSource {
}
