package unnamed;

/** A Code Breaker key action (ColourIndex, FirstEmpty, NextGuess). */
public interface ColourType extends Selector {

}
