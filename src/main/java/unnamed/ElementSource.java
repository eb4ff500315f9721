package unnamed;

/** Something that gives an element (ElementProvider extends it); no members of its own. */
public interface ElementSource {
}
