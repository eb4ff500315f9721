package unnamed;

import java.util.List;

/**
 * The paths of the hexwords tutorial's words on its board "dhoacrince" (rows of 3, 4 and 3 hexes,
 * numbered row by row: d h o / a c r i / n c e).
 */
public final class HexTutorialPaths {
    /** A N C H O R: 3, 7, 4, 1, 2, 5 (each hex touches the next). */
    public static final List anchorPath = ListUtils2.listOf(new Object[]{3, 7, 4, 1, 2, 5});
    /** D A N C E: 0, 3, 7, 8, 9. */
    public static final List dancePath = ListUtils2.listOf(new Object[]{0, 3, 7, 8, 9});

    private HexTutorialPaths() {
    }
}
