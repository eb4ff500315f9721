package unnamed;

/**
 * One technique in the Techniques list: its title, whether it was learned ("puzzleId|key" is in
 * techniques_met) and its key.
 */
public final class TechniqueItem {
    public final String title;
    public final boolean learned;
    public final String key;

    public TechniqueItem(String title, boolean learned, String key) {
        this.title = title;
        this.learned = learned;
        this.key = key;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TechniqueItem)) {
            return false;
        }
        TechniqueItem other = (TechniqueItem) obj;
        return title.equals(other.title) && learned == other.learned && key.equals(other.key);
    }

    @Override
    public int hashCode() {
        return (title.hashCode() * 31 + Boolean.hashCode(learned)) * 31 + key.hashCode();
    }

    @Override
    public String toString() {
        return "TechniqueItem(title=" + title + ", learned=" + learned + ", key=" + key + ")";
    }
}
