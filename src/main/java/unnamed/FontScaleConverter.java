package unnamed;

/** Compose's FontScaleConverter: sp to dp and back, not necessarily linear. */
public interface FontScaleConverter {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
