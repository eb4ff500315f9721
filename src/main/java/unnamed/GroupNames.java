package unnamed;

import java.util.Locale;

/** Line names as they open a hint sentence: "row 3" reads "Row 3". */
public final class GroupNames {
    private GroupNames() {
    }

    public static String describe(String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        return name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1);
    }
}
