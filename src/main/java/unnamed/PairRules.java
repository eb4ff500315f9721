package unnamed;

import java.util.List;

/** The Atoms game: bonds drawn between numbered atoms. */
public final class PairRules implements GameType {
    public static final PairRules INSTANCE = new PairRules();

    public static final List rules = ListUtils2.listOf(new Object[]{
            "Each atom shows how many bonds it makes.",
            "Draw bonds between atoms in the same row or column, one or two between a pair.",
            "Bonds run straight and never cross another bond or pass over an atom.",
            "All the atoms join into one connected molecule.",
            "Tap between two atoms to add a bond; a third tap clears them."
    });

    @Override
    public final String getId() {
        return "atoms";
    }

    @Override
    public final String getTitle() {
        return "Atoms";
    }

    @Override
    public final String getTagline() {
        return "Bond every atom to its count";
    }

    @Override
    public final long getColor() {
        return 4284260013L;
    }

    @Override
    public final List getRules() {
        return rules;
    }
}
