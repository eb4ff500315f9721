/*
 * Immutable SchemaInfo record holding a title, a source object, three sets, a summary and a label.
 * Three constructors accept different source types (br0, Rule, VisualTransformation). Each stores
 * that same object in source, mode, payload and clue. kind is 1 for the Rule form and 0 for the
 * other two. Every getter returns its field whatever the kind, because both switch branches read
 * the same field.
 */
package unnamed;

import java.util.Set;

public final class ItemDescriptor implements SchemaInfo {
    public final byte kind;
    public final String title;
    public final Object source;
    /** source under the names its readers use: the word checks' mode, a guess hint's suggestion, a code clue. */
    public final Object mode;
    public final Object payload;
    public final Object clue;
    public final Set items;
    public final Set keys;
    public final Set values;
    public final String summary;
    public final String label;

    /**
     * Only this constructor null-checks title, keys, summary and label; getClass throws
     * NullPointerException on null, while items and values may be null.
     */
    public ItemDescriptor(String str, br0 source, Set set, Set set2, Set set3, String str2, String str3) {
        this.kind = 0;
        str.getClass();
        set2.getClass();
        str2.getClass();
        str3.getClass();
        this.title = str;
        this.source = source;
        this.mode = source;
        this.payload = source;
        this.clue = source;
        this.items = set;
        this.keys = set2;
        this.values = set3;
        this.summary = str2;
        this.label = str3;
    }

    @Override
    public final Set getKeys() {
        switch (this.kind) {
            case 0:
                return this.keys;
            default:
                return this.keys;
        }
    }

    @Override
    public final Set getValues() {
        switch (this.kind) {
            case 0:
                return this.values;
            default:
                return this.values;
        }
    }

    @Override
    public final String getTitle() {
        switch (this.kind) {
            case 0:
                return this.title;
            default:
                return this.title;
        }
    }

    @Override
    public final String getSummary() {
        switch (this.kind) {
            case 0:
                return this.summary;
            default:
                return this.summary;
        }
    }

    @Override
    public final Set getItems() {
        switch (this.kind) {
            case 0:
                return this.items;
            default:
                return this.items;
        }
    }

    @Override
    public final String getLabel() {
        switch (this.kind) {
            case 0:
                return this.label;
            default:
                return this.label;
        }
    }

    /**
     * The Rule form sets kind 1 and does no null checks.
     */
    public ItemDescriptor(String str, Rule rule, Set set, Set set2, Set set3, String str2, String str3) {
        this.kind = 1;
        this.title = str;
        this.source = rule;
        this.mode = rule;
        this.payload = rule;
        this.clue = rule;
        this.items = set;
        this.keys = set2;
        this.values = set3;
        this.summary = str2;
        this.label = str3;
    }

    /** A guess game's hint (SumHints): its mode as payload (OpenWord / WordMatchRule / FreeRule / Pin). */
    public ItemDescriptor(String str, VisualTransformation move, Set set, Set set2, Set set3, String str2, String str3) {
        this.kind = 0;
        this.title = str;
        this.source = move;
        this.mode = move;
        this.payload = move;
        this.clue = move;
        this.items = set;
        this.keys = set2;
        this.values = set3;
        this.summary = str2;
        this.label = str3;
    }
}
