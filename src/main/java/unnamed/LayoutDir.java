package unnamed;

/**
 * A layout direction under another name (the text measurer and intrinsic measurers take it); LayoutDirection's
 * values are ones.
 */
public interface LayoutDir {
}
