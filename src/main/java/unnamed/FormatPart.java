package unnamed;

/**
 * One part of a concatenated date-time format (kotlinx-datetime's NonConcatenatedFormatStructure): its formatting half
 * (getFirst) and its parsing half (getSecond).
 */
public interface FormatPart extends HintResultHolder {
}
