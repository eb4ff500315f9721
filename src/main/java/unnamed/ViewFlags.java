package unnamed;

/**
 * View helper constants. WindowInsetsApplier reads APPLY before asking the view for a new insets
 * pass and does not use the value.
 */
public final class ViewFlags {
    public static final int APPLY = 0;

    private ViewFlags() {
    }
}
