package unnamed;

/**
 * A lazy grid's span layout as ItemGrid's line half reads it: find(line) gives the line's first item index (start)
 * and its items' spans (items, a List of Span). z6 is the same provider under its short name (b(line) -> fu).
 */
public interface LayoutSource {
    SearchResult find(int line);
}
