package unnamed;

/**
 * A word glossary as "word: meaning" lines (PuzzleLevelSource kind 17 splits it into a map). PLACEHOLDER: the text
 * stands in no file, so it is empty until the lead supplies it; nothing builds kind 17.
 */
public final class WordGlossary2 {
    public static final String glossary = "";

    private WordGlossary2() {
    }
}
