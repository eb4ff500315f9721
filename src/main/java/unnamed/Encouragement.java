package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Praise lines for a solved puzzle, milestone counts, and links into the guide.
 */
public abstract class Encouragement {
    /**
     * Milestones are a set, so only membership of a count matters.
     */
    public static final Set MILESTONES = ArrayUtils.setOf(new Integer[]{7, 30, 100});
    public static final List SOLO_PRAISE = ListUtils2.listOf(
            new String[]{"All your own work.", "Worked it out.", "Clear thinking."}
    );
    public static final List SOLVED_PRAISE = ListUtils2.listOf(
            new String[]{"Nicely done.", "Well solved.", "Lovely work.", "There it is.", "Neatly done.", "That's the one."}
    );

    /**
     * Builds a guide URL from a slug and an optional fragment.
     */
    public static final String guideUrl(String slug, String fragmentOrNil) {
        // A null fragment adds no "#". Slug "lits" with fragment "rules" ends the path with
        // "lits/#rules", and the slash after the slug is always present.
        return CommonOutlines.concatFour("https://daybook.example/daybook/guide/", slug, "/",
                fragmentOrNil != null ? "#".concat(fragmentOrNil) : "");
    }
}
