/*
 * Declares one call, close, for an object another part can shut.
 */
package unnamed;

public interface ClosableHost {
    void close();
}
