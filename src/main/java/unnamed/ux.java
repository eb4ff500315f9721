package unnamed;

/**
 * The colours of the text context menu; c is the menu's text colour (packed ARGB as the colour longs elsewhere): the
 * first commit's divider (ComposeLambda4 kind 13) draws in it, and ContextMenus its labels and icons.
 */
public final class ux {
    public final long c;

    public ux(long c) {
        this.c = c;
    }
}
