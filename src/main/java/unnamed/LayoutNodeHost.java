package unnamed;

/**
 * A host view laid out from a layout node it does not contain (a popup window's view): the measure policy standing
 * in for it in the composition hands it the layout direction of the place it was composed in.
 */
public interface LayoutNodeHost {
    void setParentLayoutDirection(LayoutDirection layoutDirection);
}
