package unnamed;

/** Gives a format's structure as its spec and its style. */
public interface FormatStructureProvider {
    Style getStyle();

    Spec getSpec();
}
