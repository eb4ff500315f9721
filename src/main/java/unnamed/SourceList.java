package unnamed;

/** The list a ListWindow views (Kotlin's AbstractList under another name). */
public abstract class SourceList extends BaseList {
    protected SourceList() {
    }
}
