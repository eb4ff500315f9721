package unnamed;

/** A text context-menu entry (an item such as TextMenuItem, or a separator). */
public class TextMenuEntry {

}
