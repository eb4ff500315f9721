package unnamed;

/**
 * One selectable's part of a selection (SelectableInfo; SpanSelector kind 0): its id and laid-out text, where
 * text.layout.block.content is the text itself; span(start, end) is the selection of that range within it, crossed
 * when start lies after end. GUESS: built nowhere; the text is taken as left to right, as ns1.currentSelection does.
 */
public final class SpanContext {
    public final long selectableId;
    public final Text text;

    public SpanContext(long selectableId, String content) {
        this.selectableId = selectableId;
        this.text = new Text(new Layout(new Block(content)));
    }

    public TextSelection span(int start, int end) {
        return new TextSelection(new Info(InfoKind.Ltr, start, selectableId), new Info(InfoKind.Ltr, end, selectableId), start > end);
    }

    /** The laid-out text. */
    public static final class Text {
        public final Layout layout;

        public Text(Layout layout) {
            this.layout = layout;
        }
    }

    /** The layout's input. */
    public static final class Layout {
        public final Block block;

        public Layout(Block block) {
            this.block = block;
        }
    }

    /** The text laid out. */
    public static final class Block {
        public final String content;

        public Block(String content) {
            this.content = content;
        }
    }
}
