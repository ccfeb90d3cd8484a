/*
 * Lists the eight body poses, from vertical to lying on the back.
 */
package unnamed;

public enum PoseType {
    VERTICAL_FRONT,
    VERTICAL,
    STAND,
    SIT,
    LIE,
    LIE_ON_PAWS,
    LIE_SIDE,
    LIE_BACK;
}
