package unnamed;

import java.util.List;
import java.util.Set;

public final class Hint3 implements SchemaInfo {
    public final String id;
    public final List hints;
    public final List extras;
    public final List bonuses;
    public final Set tags;
    public final Set enabledSet;
    public final String name;
    public final String summary;
    // The same values under the tally hint's names (the kind; the cells to circle, to cross and to
    // change back; the focus and related cells; the title and the text).
    public final String kind;
    public final List circleIndices;
    public final List crossIndices;
    public final List changedIndices;
    public final Set focus;
    public final Set related;
    public final String title;
    public final String body;

    /**
     * Getters expose fields under other names: getTitle returns id, getSummary returns name, and
     * getLabel returns summary.
     */
    public Hint3(String id, List hints, List extras, List bonuses, Set tags, Set enabledSet, String name,
            String summary, int defaults) {
        EmptyListValue emptyList = EmptyListValue.INSTANCE;
        // Bits in defaults mark the lists that fall back to an empty list.
        List hintList = (defaults & 2) != 0 ? emptyList : hints;
        List extraList = (defaults & 4) != 0 ? emptyList : extras;
        List bonusList = (defaults & 8) != 0 ? emptyList : bonuses;
        this.id = id;
        this.hints = hintList;
        this.extras = extraList;
        this.bonuses = bonusList;
        this.tags = tags;
        this.enabledSet = enabledSet;
        this.name = name;
        this.summary = summary;
        this.kind = id;
        this.circleIndices = hintList;
        this.crossIndices = extraList;
        this.changedIndices = bonusList;
        this.focus = tags;
        this.related = enabledSet;
        this.title = name;
        this.body = summary;
    }

    @Override
    public final Set getKeys() {
        // getKeys returns enabledSet, while getItems returns tags.
        return enabledSet;
    }

    @Override
    public final Set getValues() {
        // Hints, extras and bonuses are combined in one set, so a value in more than one list
        // appears once.
        return CollectionUtils.toSet(CollectionUtils.plus(CollectionUtils.plus(hints, extras), bonuses));
    }

    @Override
    public final String getTitle() {
        return id;
    }

    @Override
    public final String getSummary() {
        return name;
    }

    @Override
    public final Set getItems() {
        return tags;
    }

    @Override
    public final String getLabel() {
        return summary;
    }
}
