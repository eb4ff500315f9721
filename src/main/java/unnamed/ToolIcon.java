package unnamed;

/**
 * The face of a Mines tool button (MinesGame.Controls' toggle): invoke(mark, composer) draws the tool's icon, a flag
 * for 'f' and a mine for 'r' (reveal), with MinesGame's own drawFlag / drawMine, in the skin's icon colour where the
 * theme has a skin, else a light or dark tone. GUESS: no file gives this body; theme and showPencil are kept.
 */
public final class ToolIcon implements Callback2 {
    public final Colour skin;
    public final boolean dark;
    public final BoardInfo theme;
    public final boolean showPencil;

    public ToolIcon(Colour skin, boolean dark, BoardInfo theme, boolean showPencil) {
        this.skin = skin;
        this.dark = dark;
        this.theme = theme;
        this.showPencil = showPencil;
    }

    @Override
    public Object invoke(Object mark, Object composer) {
        boolean flag = ((Character) mark).charValue() == 'f';
        long color = this.skin != null && this.skin.flagFill != null ? this.skin.flagFill.iconColor
                : ColorTones.fromArgb(this.dark ? 0xFFE6E6E6L : 0xFF333333L);
        Func1 draw = new Func1() {
            @Override
            public Object invoke(Object scope) {
                DrawTarget target = (DrawTarget) scope;
                float size = SizeUtils.minDimension(target.getSize());
                if (flag) {
                    MinesGame.drawFlag(0.0f, 0.0f, size, color, Color2.withAlpha(0.7f, color), target);
                } else {
                    MinesGame.drawMine(target, 0.0f, 0.0f, size, color);
                }
                return kotlin.Unit.INSTANCE;
            }
        };
        Draw.canvas(SizeModifiers.size(BaseModifier.INSTANCE, 22.0f), draw, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
