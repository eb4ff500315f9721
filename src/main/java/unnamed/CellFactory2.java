package unnamed;

import java.util.List;

/** The LITS game: a tetromino shaded in each region. */
public final class CellFactory2 implements GameType {
    public static final CellFactory2 INSTANCE = new CellFactory2();

    public static final List rules = ListUtils2.listOf(new Object[]{
            "Shade four squares in every region, forming an L, I, T or S shape.",
            "Two shapes of the same letter may not touch edge to edge; rotations and mirrors count as the same letter.",
            "All shaded squares join into one area.",
            "No 2x2 block may be all shaded.",
            "Tap a square to shade it, tap again to mark it empty."
    });

    @Override
    public final String getId() {
        return "lits";
    }

    @Override
    public final String getTitle() {
        return "LITS";
    }

    @Override
    public final String getTagline() {
        return "An L, I, T or S in every region";
    }

    @Override
    public final long getColor() {
        return 4287524040L;
    }

    @Override
    public final List getRules() {
        return rules;
    }
}
