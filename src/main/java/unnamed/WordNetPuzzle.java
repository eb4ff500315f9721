package unnamed;

import java.util.List;

/** The Chess game: mate-in-n problems. */
public final class WordNetPuzzle implements GameType {
    public static final WordNetPuzzle INSTANCE = new WordNetPuzzle();

    public static final List rules = ListUtils2.listOf(new Object[]{
            "White to play and checkmate in the number of moves given.",
            "Every black defence is met: the key move has to work against all of them.",
            "Tap a piece, then the square it moves to. Black answers by itself."
    });

    /** The card picture, drawn in the game's colour. */
    public final void Preview(rp1 modifier, Composer composer, int changed) {
        Draw.canvas(modifier, new GamePreviewDraw((byte) 6, Colors.of(getColor())), composer, changed);
    }

    @Override
    public final String getId() {
        return "chess";
    }

    @Override
    public final String getTitle() {
        return "Chess";
    }

    @Override
    public final String getTagline() {
        return "Find the mate";
    }

    @Override
    public final long getColor() {
        return 4285238819L;
    }

    @Override
    public final List getRules() {
        return rules;
    }
}
