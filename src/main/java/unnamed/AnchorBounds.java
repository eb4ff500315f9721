package unnamed;

/**
 * The anchor bounds DaybookUi's entry list passes on to its list scope (EntryListScope, whose body
 * stands in no file); no member of it is read in the sources.
 */
public interface AnchorBounds {
}
