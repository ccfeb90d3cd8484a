/*
 * Two plain modes, peek and walk, with no data per constant.
 */
package unnamed;

public enum PeekWalkMode {
    PEEK,
    WALK
}
