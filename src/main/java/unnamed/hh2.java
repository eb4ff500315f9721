package unnamed;

/**
 * A short name the files give both to alignments and to shapes; it adds no members, so an
 * alignment value and a shape can each pass as it.
 */
public interface hh2 {
}
