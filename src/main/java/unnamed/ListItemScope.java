package unnamed;

/**
 * The scope a lazy list's item content runs in (LazyItemScope): the list's current maximum item
 * size, which fill-parent modifiers read; the list's measure pass sets it.
 */
public final class ListItemScope implements ItemScope {
    public final IntState maxWidth = new IntState(Integer.MAX_VALUE);
    public final IntState maxHeight = new IntState(Integer.MAX_VALUE);

    public final void setMaxSize(int width, int height) {
        maxWidth.setIntValue(width);
        maxHeight.setIntValue(height);
    }
}
