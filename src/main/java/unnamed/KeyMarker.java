package unnamed;

/** A key press on the Lexicon keyboard (a letter, Backspace or Enter). */
public interface KeyMarker {
}
