package unnamed;

/**
 * The laid-out text a selection is made in (SelectionController.state): the item shown, its cell label and the text
 * layout, each null until the text is laid out. ResultProvider reads them. GUESS: no file sets them yet.
 */
public final class SelectionTextState {
    public DisplayItem displayItem;
    public CellLabel cellLabel;
    public TextLayoutResult textLayout;
}
