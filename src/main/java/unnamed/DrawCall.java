package unnamed;

/**
 * When run, wraps symbol in a LetterInput and applies it with flag, game and context, then returns
 * fe3.a.
 */
public final class DrawCall implements fn0 {

    public final ActionFunction
        context;
    public final Puzzle
        game;
    public final char
        symbol;
    public final boolean
        flag;

    public DrawCall(char symbol, boolean flag, Puzzle game, ActionFunction context) {
        this.symbol = symbol;
        this.flag = flag;
        this.game = game;
        this.context = context;
    }

    @Override
    public final Object a() {
        LetterInput inputLine = new LetterInput(symbol);
        ActionHandler.applyAction(flag, game, context, inputLine);
        return fe3.a;
    }
}
