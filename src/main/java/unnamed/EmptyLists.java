package unnamed;

import java.util.List;

/** The shared empty read-only list under the field names its readers use. */
public final class EmptyLists {
    public static final List EMPTY = EmptyList.INSTANCE;
    public static final List LIST = EmptyList.INSTANCE;

    private EmptyLists() {
    }
}
