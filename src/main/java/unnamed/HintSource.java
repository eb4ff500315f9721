package unnamed;

/**
 * The formatting half of a date-time format structure (HintResultHolder.getFirst; the parsing half
 * is its ListPair2). ConcatenatedFormatStructure gives its single part's, or an empty FormatResult.
 */
public interface HintSource {
}
