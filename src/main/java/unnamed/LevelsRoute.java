package unnamed;

import java.util.Objects;

/**
 * The levels screen: the list of all levels (level null) or one level's puzzles.
 */
public final class LevelsRoute implements Route {
    public final Integer level;

    public LevelsRoute(Integer level) {
        this.level = level;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof LevelsRoute && Objects.equals(((LevelsRoute) obj).level, level);
    }

    @Override
    public int hashCode() {
        return level == null ? 0 : level.hashCode();
    }

    @Override
    public String toString() {
        return "Levels(level=" + level + ")";
    }
}
