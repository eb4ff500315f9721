/*
 * Interface that exposes the shared DefaultValues instance to implementers as a constant.
 */
package unnamed;

public interface GameDefaults {
    DefaultValues defaults = DefaultValues.INSTANCE;
}
