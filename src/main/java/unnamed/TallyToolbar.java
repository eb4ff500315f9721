package unnamed;

/**
 * The Tally mark toolbar (TallyPuzzle.renderScreen, under the board): one button per mark of marks ("xo"), each a
 * row of the mark's face (the buttons draw block, GlyphRenderer, drawn in a 24 dp canvas with that mark) and its
 * label (label.invoke(mark)), the current mark's button tinted with accent; a click makes that mark current (onKey)
 * while the board takes input (enabled). GUESS: no file gives this body; the button shape follows
 * NonogramPuzzle.modeBar ('#' / 'x' mode bar). compact and style are taken for the call's shape.
 */
public final class TallyToolbar {
    private TallyToolbar() {
    }

    public static void markToolbar(String marks, char current, boolean enabled, long accent, ActionFunction label,
            ActionFunction onKey, boolean compact, BoardColors style, ComposableSlot buttons, UiComposer composer,
            int changed, int defaults) {
        Callback2 face = new Callback2() {
            @Override
            public Object invoke(Object mark, Object faceComposer) {
                Draw.canvas(SizeModifiers.size(BaseModifier.INSTANCE, 24.0F),
                        (kotlin.jvm.functions.Function1<Object, Object>) drawScope -> buttons.invoke(drawScope, mark),
                        (Composer) faceComposer, 0);
                return kotlin.Unit.INSTANCE;
            }
        };
        toolbar(marks, current, enabled, accent, label, onKey, face, composer);
    }

    private static void toolbar(String marks, char current, boolean enabled, long accent, ActionFunction label,
            ActionFunction onKey, Callback2 icon, Composer composer) {
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> row = (scope, rowComposer, flags) -> {
            Composer c = (Composer) rowComposer;
            for (int i = 0; i < marks.length(); i++) {
                Character mark = Character.valueOf(marks.charAt(i));
                boolean selected = mark.charValue() == current;
                Modifier4 shaped = ModifierOps.clip(SizeModifiers.size(BaseModifier.INSTANCE, 124.0F, 46.0F),
                        Corners.rounded(14.0F));
                Modifier4 tinted = selected ? BitUtils.background(shaped, ColorUtils.withAlpha(0.22F, accent),
                        Corners.rounded(14.0F)) : shaped;
                kotlin.jvm.functions.Function0<Object> click = () -> onKey.invoke(mark);
                Modifier4 button = ModifierOps.clickable(tinted, enabled, click);
                String text = String.valueOf(label.invoke(mark));
                kotlin.jvm.functions.Function3<Object, Object, Object, Object> face = (faceScope, faceComposer, faceFlags) -> {
                    Composer fc = (Composer) faceComposer;
                    icon.invoke(mark, fc);
                    TextComposables.text(text, null, selected ? accent : ColorUtils.withAlpha(0.8F, accent), null,
                            LayoutUtils.intToPackedValue(16), FontWeight.Bold, 0L, null, null, 0L, 0, false, 0, 0,
                            null, fc, 0, 0, 262058);
                    return kotlin.Unit.INSTANCE;
                };
                Draw.layout(c, Row.rowOf(new SpacedArrangement(10.0F, true, new AlignmentProvider((byte) 17)),
                        AlignmentValue.Center, c, 0), button, face, RowScopeInstance.INSTANCE, 0);
            }
            return kotlin.Unit.INSTANCE;
        };
        Draw.layout(composer, Row.rowOf(new SpacedArrangement(12.0F, true, new AlignmentProvider((byte) 17)),
                AlignmentValue.Center, composer, 0), ModifierOps.padding(BaseModifier.INSTANCE, 6.0F), row,
                RowScopeInstance.INSTANCE, 0);
    }

    /**
     * The same toolbar as the Mines tool toggle calls it (MinesGame.Controls: "rf", reveal or flag): style is the skin
     * (taken for the call's shape, as style above) and each button's face is icon.invoke(mark, composer).
     */
    public static void markToolbar(String marks, char current, boolean enabled, long accent, ActionFunction label,
            ActionFunction onKey, boolean compact, Colour style, Callback2 icon, Composer composer, int changed,
            int defaults) {
        toolbar(marks, current, enabled, accent, label, onKey, icon, composer);
    }
}
