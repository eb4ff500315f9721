package unnamed;

import java.util.List;

/** The Codeword game: a crossword whose squares hold numbers for letters. */
public final class CodewordGame implements GameType {
    public static final CodewordGame INSTANCE = new CodewordGame();

    public static final List rules = ListUtils2.listOf(new Object[]{
            "Every number in the grid stands for one letter; different numbers, different letters.",
            "Fill the grid so every run of two or more squares spells a word.",
            "A few letters are given. Tap a square, then a letter to set it everywhere its number appears."
    });

    /** The card picture, drawn in the game's colour. */
    public final void renderPreview(rp1 modifier, Composer composer, int changed) {
        Draw.canvas(modifier, new GamePreviewDraw((byte) 7, Colors.of(getColor())), composer, changed);
    }

    @Override
    public final String getId() {
        return "codeword";
    }

    @Override
    public final String getTitle() {
        return "Codeword";
    }

    @Override
    public final String getTagline() {
        return "Crack the number code to fill the grid";
    }

    @Override
    public final long getColor() {
        return 4290793582L;
    }

    @Override
    public final List getRules() {
        return rules;
    }
}
