package unnamed;

/**
 * The share card's parts in the share top bar (ComposeLambda6 kind 20): kind 0 the card's lines (the result rows,
 * in the box above the header), kind 1 its key entries (in the flow row under the header), each as a line of text (as the share text writes it) in
 * the board theme's text colour and the body style, as RecordDialog lays out the same card. GUESS: no file gives
 * these bodies.
 */
public final class CardContent implements vn0 {
    public final ShareCard card;
    public final BoardTheme theme;
    public final byte kind;

    public CardContent(ShareCard card, BoardTheme theme, byte kind) {
        this.card = card;
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public final Object c(Object scope, Object composer, Object flags) {
        mo0 mo = (mo0) composer;
        int dirty = ((Number) flags).intValue();
        if (mo.O(dirty & 1, (dirty & 17) != 16)) {
            c53 style = ((fc3) mo.k(hc3.a)).m;
            if (this.kind == 0) {
                // The rows one under another (the box's content is stacked otherwise).
                ScreenScaffold.startNode(mo, nt.a(uo3.c, t3.k, mo, 0), op1.a);
                for (Object line : this.card.lines) {
                    l43.b(this.card.lineText(line), null, this.theme.textColor, null, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, style, mo, 0, 0, 131066);
                }
                mo.q(true);
            } else {
                for (Object entry : this.card.key) {
                    l43.b(ShareCard.keyText(entry), null, this.theme.textColor, null, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, style, mo, 0, 0, 131066);
                }
            }
        } else {
            mo.R();
        }
        return fe3.a;
    }
}
