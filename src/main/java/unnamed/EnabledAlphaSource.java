/*
 * An alpha source that also reports whether it is enabled.
 */
package unnamed;

public interface EnabledAlphaSource extends AlphaSource {
    boolean isEnabled();
}
