package unnamed;

/** A format's structure: its spec and its style. */
public interface FormatStructure {
    Style getStyle();

    Spec getSpec();
}
