package unnamed;

/**
 * Supplies the contents of a text context menu when it opens (the menu reads data() through a
 * derived state, so new contents reach an open menu).
 */
public interface f33 {
    TextContextMenuData data();
}
