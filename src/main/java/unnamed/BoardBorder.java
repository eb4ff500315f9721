package unnamed;

/**
 * The game screen's board border (ResetHelper, through ModifierApply.then): a 1dp rectangle outline, light on a dark
 * theme and dark on a light one. GUESS: the width and colours stand in no file (12% alpha, as Color2.DEFAULT_OVERLAY).
 */
public final class BoardBorder {
    public final byte kind;
    public final boolean darkTheme;

    public BoardBorder(byte kind, boolean darkTheme) {
        this.kind = kind;
        this.darkTheme = darkTheme;
    }

    public float width() {
        return 1.0f;
    }

    public long color() {
        return this.darkTheme ? Color2.fromArgbLong(0x1FFFFFFFL) : Color2.DEFAULT_OVERLAY;
    }
}
