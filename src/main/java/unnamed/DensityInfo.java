package unnamed;

/**
 * The density a text measurer lays text out with (density and font scale); the density local's value
 * (ScreenDensity) is one.
 */
public interface DensityInfo {
    float getDensity();

    float getFontScale();
}
