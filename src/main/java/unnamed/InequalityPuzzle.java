package unnamed;

import java.util.List;

/** The Inequality game: a Latin square with greater-than signs. */
public final class InequalityPuzzle implements GameType {
    public static final InequalityPuzzle INSTANCE = new InequalityPuzzle();

    public static final List rules = ListUtils2.listOf(new Object[]{
            "Fill the grid so every row and column holds each digit once.",
            "A < or > between two squares says which digit is smaller.",
            "Tap a square, then a digit; tap the digit again to clear it."
    });

    @Override
    public final String getId() {
        return "inequality";
    }

    @Override
    public final String getTitle() {
        return "Inequality";
    }

    @Override
    public final String getTagline() {
        return "Digits in every line, signs between them";
    }

    @Override
    public final long getColor() {
        return 4292438090L;
    }

    @Override
    public final List getRules() {
        return rules;
    }
}
