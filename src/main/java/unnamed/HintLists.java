package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The hint lists (LevelFactory kind 10 reads values). PLACEHOLDER: no file holds the lists' data, so values is
 * empty until it is supplied; nothing builds kind 10.
 */
public final class HintLists {
    public static final HintLists INSTANCE = new HintLists(Collections.emptyList());

    public final List values;

    public HintLists(List values) {
        this.values = values;
    }
}
