/*
 * Packs the arguments of one of two screen calls into a single two-argument callable that can be
 * invoked later with a composer. Each constructor records which screen it serves in kind and
 * stores its arguments in the shared Object fields. f casts those fields back to the types that
 * kind stored and forwards them, with its first argument as the mo0 composer, to
 * SharedUtilsKt.PuzzleScreen or AdaptToScreenSize.BoardScreen. It then returns fe3.a.
 */
package unnamed;

public final class BoardLambda implements un0 {
    /**
     * The first constructor sets 0 (puzzle header screen) and the second sets 1 (board screen); f
     * sends any value other than 0 down the board path.
     */
    public final byte kind;
    /**
     * The Object slots are shared by both kinds and hold different types in each, so their names
     * only loosely fit. For example, title holds a qn0 callback for kind 0 but the rp1 modifier
     * for kind 1.
     */
    public final Object title;
    public final Object primary;
    public final Object secondary;
    public final boolean enabled;
    /**
     * Typed as qn0 in both kinds and passed through unchanged to whichever screen is called.
     */
    public final qn0 rules;
    public final Object subtitle;
    public final Object left;
    public final Object right;
    public final Object source;
    public final Object first;

    public BoardLambda(PuzzleHeader first, qn0 rules, HeaderAction left, HeaderAction right, qn0 title,
            String source, String subtitle, HeaderContent primary, HeaderContent secondary, boolean enabled,
            int changed) {
        this.kind = 0;
        this.first = first;
        this.rules = rules;
        this.left = left;
        this.right = right;
        this.title = title;
        this.source = source;
        this.subtitle = subtitle;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
    }

    public BoardLambda(BoardHost first, rp1 title, BoardLayout left, BoardSelection right, BoardTheme source,
            BoardPalette subtitle, BoardControls primary, boolean enabled, BoardOverlay secondary, qn0 rules,
            int changed) {
        this.kind = 1;
        this.first = first;
        this.title = title;
        this.left = left;
        this.right = right;
        this.source = source;
        this.subtitle = subtitle;
        this.primary = primary;
        this.enabled = enabled;
        this.secondary = secondary;
        this.rules = rules;
    }

    @Override
    public final Object f(Object o, Object o1) {
        byte kind = this.kind;
        fe3 unit = fe3.a;
        switch (kind) {
            case 0: {
                PuzzleHeader header = (PuzzleHeader) first;
                HeaderAction action = (HeaderAction) left;
                HeaderAction action2 = (HeaderAction) right;
                qn0 callback = (qn0) title;
                String text = (String) source;
                String text2 = (String) subtitle;
                HeaderContent content = (HeaderContent) primary;
                HeaderContent content2 = (HeaderContent) secondary;
                mo0 composer = (mo0) o;
                // Each kind uses its own fixed flag constant, passed through AdaptToScreenSize.Z
                // before the call.
                int flags = AdaptToScreenSize.Z(113246209);
                // Arguments go out in the screen's order, not the constructor's: header, rules,
                // both actions, callback, both strings, both contents, enabled, then composer and
                // flags.
                SharedUtilsKt.PuzzleScreen(header, rules, action, action2, callback, text, text2, content, content2,
                        enabled, composer, flags);
                return unit;
            }
            default: {
                BoardHost host = (BoardHost) first;
                rp1 modifier = (rp1) title;
                BoardLayout layout = (BoardLayout) left;
                BoardSelection selection = (BoardSelection) right;
                BoardTheme theme = (BoardTheme) source;
                BoardPalette palette = (BoardPalette) subtitle;
                BoardControls controls = (BoardControls) primary;
                BoardOverlay overlay = (BoardOverlay) secondary;
                mo0 composer = (mo0) o;
                int flags = AdaptToScreenSize.Z(1772545);
                // In this call, rules comes after overlay, near the end of the list.
                AdaptToScreenSize.BoardScreen(host, modifier, layout, selection, theme, palette, controls, enabled,
                        overlay, rules, composer, flags);
                return unit;
            }
        }
    }
}
