package unnamed;

/**
 * A font scale converter: dp to sp (toSp) and sp back to dp (fromSp); SpScaleConverter is one.
 */
public interface Converter {
    float toSp(float dp);

    float fromSp(float sp);
}
