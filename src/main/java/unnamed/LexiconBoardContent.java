package unnamed;

import java.util.List;

/**
 * The Lexicon board inside its box (LexiconGame.Board): one row of tiles per guess the attempt allows. Scored guesses
 * show their letters with their marks (ka0.marks: 0 absent in tileColor, 1 present, 2 correct), the row being typed
 * shows the typed letters unscored with the next slot outlined, later rows stay empty. Tile ids are row * length +
 * column (as LexiconGame.indexSet), each marked for the hint by LexiconGame.markFor (dimmed while the board is
 * hinted). GUESS: the body stands in no file; tiles are LexiconGame.TILE_SIZE.
 */
public final class LexiconBoardContent implements kotlin.jvm.functions.Function3 {
    public final Attempt attempt;
    public final BoardHighlight hint;
    public final boolean boardHinted;
    public final long glowColor;
    public final AlphaSource hintAlpha;
    public final long tileColor;

    public LexiconBoardContent(Attempt attempt, BoardHighlight hint, boolean boardHinted, long glowColor,
            AlphaSource hintAlpha, long tileColor) {
        this.attempt = attempt;
        this.hint = hint;
        this.boardHinted = boardHinted;
        this.glowColor = glowColor;
        this.hintAlpha = hintAlpha;
        this.tileColor = tileColor;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        mo0 mo = (mo0) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!mo.O(changed & 1, (changed & 0x11) != 16)) {
            mo.R();
            return fe3.a;
        }
        Attempt attempt = this.attempt;
        int length = attempt.wordLength;
        List guesses = attempt.guesses;
        String typed = attempt.typed == null ? "" : attempt.typed;
        rp1 base = op1.a;
        ScreenScaffold.startNode(mo, nt.a(uo3.c, t3.k, mo, 0), base);
        for (int row = 0; row < attempt.maxGuesses; row++) {
            mo.X(row);
            ScreenScaffold.startNode(mo, wh2.a(uo3.a, t3.p, mo, 48), base);
            String word = row < guesses.size() ? (String) guesses.get(row) : row == guesses.size() ? typed : "";
            List marks = row < guesses.size() ? ka0.marks(word, attempt.secret) : null;
            boolean typing = row == guesses.size();
            for (int col = 0; col < length; col++) {
                Character letter = col < word.length() ? Character.valueOf(word.charAt(col)) : null;
                Integer state = marks != null ? Integer.valueOf(((Number) marks.get(col)).intValue()) : null;
                boolean highlighted = typing && attempt.isPlaying() && col == typed.length();
                AxisFlags mark = LexiconGame.markFor(this.hint, row * length + col, this.boardHinted);
                LexiconGame.INSTANCE.DrawTile(letter, state, highlighted, LexiconGame.TILE_SIZE, mark, this.glowColor,
                        this.hintAlpha, this.tileColor, mo, 0);
            }
            mo.q(true);
            mo.q(false);
        }
        mo.q(true);
        return fe3.a;
    }
}
