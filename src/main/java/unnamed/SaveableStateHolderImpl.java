package unnamed;

import java.util.Map;

/**
 * Keeps the saved state of keyed content (rememberSaveableStateHolder): e = the saved values of
 * the keys not composed now, f = the registry of each key composed now.
 */
public final class SaveableStateHolderImpl {
    public final Map e;
    public final kt1 f = new kt1();

    public SaveableStateHolderImpl(Map e) {
        this.e = e;
    }
}
