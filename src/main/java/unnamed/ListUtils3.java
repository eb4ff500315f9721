package unnamed;

import java.util.List;

/** The shared empty read-only list under the name its readers use. */
public final class ListUtils3 {
    public static final List LIST = EmptyList.INSTANCE;

    private ListUtils3() {
    }
}
