package unnamed;

/**
 * A digit key of the cipher keyboard, laid out as the letter cells above it are: a cell of weight 1
 * and height 46 tagged with its id, outlined while a hint points at it (BoardModifiers), the
 * caller's modifier, a rounded background, clickable while enabled, its content centred.
 */
public final class KeyButton {

    private KeyButton() {
    }

    public static void draw(int id, BoardHighlight highlight, long highlightColor, Object pulse, long background,
            boolean enabled, fn0 onClick, rp1 modifier, float corner, Object content, Composer composer, int changed,
            int defaults) {
        HighlightState state = BoardModifiers.stateFor(highlight, id, true);
        RoundedShape shape = ih2.b(corner);
        rp1 cell = BoardModifiers.withHighlight(ys0.a(dt2.c(new m91(1.0F, true), 46.0F), id), state, highlightColor,
                (LazyValue2) pulse, corner, 48);
        rp1 styled = cell.c(modifier).c(b50.g(uo3.s(NoOpModifier.INSTANCE, shape), background, shape));
        Modifier4 clickable = uo3.r(styled, enabled, null, null, onClick, 14);
        Draw.box(clickable, AlignmentValue.Center, content, composer, 48, 0);
    }
}
