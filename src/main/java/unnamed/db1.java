package unnamed;

/**
 * A measured item of a lazy list as the sticky-header pass sees it: its index, a(i) the packed offset of placeable i
 * (main axis in the low 32 bits), its main-axis size with spacing, e() marks it as not scrolled with the content, g places it at a main-axis offset.
 */
public interface db1 {
    int getIndex();

    long a(int placeableIndex);

    void e();

    /** The item's main-axis size plus the spacing after it. */
    int getMainAxisSizeWithSpacings();

    void g(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutHeight);
}
