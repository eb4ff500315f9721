package unnamed;

import java.util.LinkedHashMap;

/**
 * The view model holding the saved-state handles of one owner, by key.
 */
public final class HandleStore extends BaseViewModel {
    public final LinkedHashMap handles = new LinkedHashMap();
}
