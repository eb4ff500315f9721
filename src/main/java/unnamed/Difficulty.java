package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The three difficulties a puzzle is played at, easiest first. The order is fixed: screens list
 * them by ordinal and stores keep them by name.
 */
public enum Difficulty {
    STANDARD("Standard"),
    HARD("Hard"),
    EXPERT("Expert");

    /** All difficulties in declaration order (Kotlin's entries), under the names the files read. */
    public static final fz<Difficulty> entries = new fz<>(values());
    public static final fz<Difficulty> ENTRIES = entries;
    public static final fz<Difficulty> VALUES = entries;
    public static final fz<Difficulty> ALL = entries;
    public static final fz<Difficulty> levels = entries;
    public static final fz<Difficulty> LEVELS = entries;
    public static final fz<Difficulty> k = entries;
    public static final Difficulty DEFAULT = STANDARD;
    public static final Companion Companion = new Companion();

    /** The name shown to the player (also displayName, e and value, the names other files read). */
    public final String label;
    public final String displayName;
    public final String e;
    public final String value;
    /** The name again, as the result's praise joins the difficulties left ("Only Hard and Expert on ...": MultiHandler kind 5). */
    public final String sortKey;

    Difficulty(String label) {
        this.label = label;
        this.displayName = label;
        this.e = label;
        this.value = label;
        this.sortKey = label;
    }

    /**
     * The number of difficulties (ItemFilter sizes its saved-games cap as games x this x 2).
     * ASSUMED: the compiled form reads a count off the default difficulty; one save per game and
     * difficulty, daily and random, is the cap this gives.
     */
    public final int getMultiplier() {
        return values().length;
    }

    /** The easier neighbour, or null at STANDARD. */
    public final Difficulty easier() {
        return ordinal() == 0 ? null : values()[ordinal() - 1];
    }

    /** The harder neighbour, or null at EXPERT. */
    public final Difficulty harder() {
        Difficulty[] all = values();
        return ordinal() == all.length - 1 ? null : all[ordinal() + 1];
    }

    public static final class Companion {
        /** The difficulty stored under name, or STANDARD for an unknown or missing name. */
        public final Difficulty byName(String name) {
            for (Difficulty difficulty : values()) {
                if (difficulty.name().equals(name)) {
                    return difficulty;
                }
            }
            return STANDARD;
        }
    }
}
