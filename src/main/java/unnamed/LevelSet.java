package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A set of levels: the training screens read one from AppLocals.LocalLevelSet and hand it on; LevelFactory kind 22
 * reads the app's set (INSTANCE.values). PLACEHOLDER: no file holds the levels' data, so INSTANCE's values are empty
 * until they are supplied; nothing builds kind 22.
 */
public final class LevelSet {
    public static final LevelSet INSTANCE = new LevelSet(Collections.emptyList());

    public final List values;

    public LevelSet(List values) {
        this.values = values;
    }
}
