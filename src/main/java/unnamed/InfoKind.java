package unnamed;

/** The text direction at a selection end (Compose's ResolvedTextDirection); saved by name. */
public enum InfoKind {
    Ltr,
    Rtl
}
