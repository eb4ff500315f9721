/*
 * Two-argument composable lambda that stores the arguments for CodewordGame.renderBoard. When
 * invoked, it forwards them with the composer and a fixed flags value, then returns Unit.
 */
package unnamed;

public final class ScaffoldContent implements Function2 {
    public final CodewordGame state;
    public final PuzzleSubstate04 scaffold;
    public final float elevation;
    public final UnaryFunction titleContent;
    public final UnaryFunction actionContent;
    public final Modifier4 contentModifier;
    public final ListItemAnimState textStyle;
    public final Renderer flags;
    public final byte mode;

    public ScaffoldContent(CodewordGame codewordGame, PuzzleSubstate04 puzzleSubstate04, float f, UnaryFunction unaryFunction, UnaryFunction unaryFunction2, Modifier4 modifier4, ListItemAnimState listItemAnimState, Renderer renderer, int i, int mode) {
        this.state = codewordGame;
        this.scaffold = puzzleSubstate04;
        this.elevation = f;
        this.titleContent = unaryFunction;
        this.actionContent = unaryFunction2;
        this.contentModifier = modifier4;
        this.textStyle = listItemAnimState;
        this.flags = renderer;
        // Narrowed to a byte, so values outside -128..127 wrap.
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Fixed flags computed from a constant, independent of the passed Integer.
        int i = PuzzleUtils.spreadBits(12582913);
        this.state.renderBoard(this.scaffold, this.elevation, this.titleContent, this.actionContent, this.contentModifier, this.textStyle, this.flags, composer, i, this.mode);
        return Unit.INSTANCE;
    }
}
