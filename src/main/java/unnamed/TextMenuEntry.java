package unnamed;

/** A text context-menu entry (an item such as p33, or a separator). */
public class TextMenuEntry {

}
