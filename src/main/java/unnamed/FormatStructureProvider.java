package unnamed;

/** Gives a format's structure as its spec and its style (see FormatStructure). */
public interface FormatStructureProvider extends FormatStructure {
}
