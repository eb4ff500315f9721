package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The text context menu's data: its entries (ConfigEntry items and EmptyNode2 separators) in
 * order, as LayoutUtils.buildFilterChain collects them from the ancestors.
 */
public final class ScreenConfigList {
    /** No entries: the menu of a detached node. */
    public static final ScreenConfigList DEFAULT = new ScreenConfigList(Collections.emptyList());

    public final List components;

    public ScreenConfigList(List components) {
        this.components = components;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ScreenConfigList && this.components.equals(((ScreenConfigList) other).components));
    }

    @Override
    public int hashCode() {
        return this.components.hashCode();
    }

    @Override
    public String toString() {
        return "TextContextMenuData(components=" + this.components + ')';
    }
}
