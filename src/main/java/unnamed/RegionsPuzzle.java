package unnamed;

import java.util.List;

/** The Regions game: number each region 1 to n with no equal digits touching. */
public final class RegionsPuzzle implements GameType {
    public static final RegionsPuzzle INSTANCE = new RegionsPuzzle();

    public static final List rules = ListUtils2.listOf(new Object[]{
            "Every region of n squares holds the digits 1 to n once each.",
            "The same digit never appears in two squares that touch, not even at a corner.",
            "Tap a square, then a digit; tap the digit again to clear it."
    });

    @Override
    public final String getId() {
        return "regions";
    }

    @Override
    public final String getTitle() {
        return "Regions";
    }

    @Override
    public final String getTagline() {
        return "Each region counts up, no twins touching";
    }

    @Override
    public final long getColor() {
        return 4282360699L;
    }

    @Override
    public final List getRules() {
        return rules;
    }
}
