/*
 * Value holder for an earned achievement, compared and hashed by all three fields, so items with
 * the same id, name and description are equal.
 */
package unnamed;

import java.util.Objects;

/**
 * An achievement as the result screen lists a newly earned one: its id, name and description.
 */
public final class AchievementItem {
    public final String id;
    public final String name;
    public final String description;

    public AchievementItem(String id, String name, String description) {
        // Throws NullPointerException at once when id is null; name and description are not
        // checked.
        id.getClass();
        this.id = id;
        this.name = name;
        this.description = description;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AchievementItem)) {
            return false;
        }
        AchievementItem other = (AchievementItem) obj;
        // id is known non-null from the constructor, so it is called directly; name and
        // description may be null and go through Objects.equals.
        return id.equals(other.id) && Objects.equals(name, other.name) && Objects.equals(description, other.description);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, description);
    }

    @Override
    public String toString() {
        return "AchievementItem(id=" + id + ", name=" + name + ", description=" + description + ")";
    }
}
