package unnamed;

import java.util.List;

/**
 * The contents of a text context menu: a is the list of its components (items and separators, in
 * display order).
 */
public final class TextContextMenuData {
    public final List a;

    public TextContextMenuData(List a) {
        this.a = a;
    }
}
