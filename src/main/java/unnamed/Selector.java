package unnamed;

/** A Code Breaker key action on the guess row (LayoutUtils.resolveItemPosition): a colour, FirstEmpty or NextGuess. */
public interface Selector {
}
