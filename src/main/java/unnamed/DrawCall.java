package unnamed;

/**
 * When run, wraps symbol in a LetterAction and applies it (MiniCrossword.applyAction) with flag, game and context, then returns
 * fe3.a.
 */
public final class DrawCall implements Callback0 {

    public final Callback1
        context;
    public final Puzzle
        game;
    public final char
        symbol;
    public final boolean
        flag;

    public DrawCall(char symbol, boolean flag, Puzzle game, Callback1 context) {
        this.symbol = symbol;
        this.flag = flag;
        this.game = game;
        this.context = context;
    }

    @Override
    public final Object a() {
        LetterAction inputLine = new LetterAction(symbol);
        MiniCrossword.applyAction(flag, game, context, inputLine);
        return fe3.a;
    }
}
