package unnamed;

import java.util.Map;

/**
 * The saveable registry of one key of a saveable-state holder (RestorableContent): seeded with the values saved
 * for that key, it accepts values canBeSaved allows (see RegistryDelegate).
 */
public final class SavedValueProvider extends RegistryDelegate {
    public SavedValueProvider(Map restored, Object canBeSaved) {
        super(restored, canBeSaved);
    }
}
