/*
 * Holds a ConfigSnapshot unchanged so it can be passed as a BooleanElement.
 */
package unnamed;

public final class ConfigSnapshotWrapper implements BooleanElement {
    public final ConfigSnapshot source;

    public ConfigSnapshotWrapper(ConfigSnapshot source) {
        this.source = source;
    }
}
