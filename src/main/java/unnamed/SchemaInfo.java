package unnamed;

import java.util.Set;

/**
 * The element types of the returned sets are not declared here.
 * Implementers name the accessors keys/getKeys, values/getValues, items/getItems, title/getTitle
 * (getName), summary/getSummary (getType), label/getLabel/locale; each name leads to its pair, so an
 * implementer defines either.
 */
public interface SchemaInfo extends Labeled {
    default Set getKeys() {
        return keys();
    }

    default String getName() {
        return getTitle();
    }

    default String getType() {
        return getSummary();
    }

    default String getLabel() {
        return label();
    }

    default Set getValues() {
        return values();
    }

    default Set getItems() {
        return items();
    }

    default Set keys() {
        return getKeys();
    }

    default Set values() {
        return getValues();
    }

    default Set items() {
        return getItems();
    }

    default String getTitle() {
        return title();
    }

    default String title() {
        return getTitle();
    }

    default String getSummary() {
        return summary();
    }

    default String summary() {
        return getSummary();
    }

    default String label() {
        return locale();
    }

    default String locale() {
        return getLabel();
    }
}
