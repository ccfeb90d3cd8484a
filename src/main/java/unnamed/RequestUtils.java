/*
 * Holds one RequestContext shared process-wide and reads a request's allowInexactSize flag.
 */
package unnamed;

/** Helpers of image requests. */
public final class RequestUtils {
    public static final RequestContext shared = new RequestContext();

    public static boolean allowInexactSize(ImageRequestParams request) {
        return request.allowInexactSize;
    }
}
