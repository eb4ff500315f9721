package unnamed;

/** The draw block of IconPainter.Icon: paints icon in color on the draw scope (IconPainter.paintIcon). */
public class IconDrawBlock implements SuspendFunction1 {
    public final int icon;
    public final long color;
    public final boolean darkMode;

    public IconDrawBlock(int p0, long p1, boolean p2) {
        this.icon = p0;
        this.color = p1;
        this.darkMode = p2;
    }

    @Override
    public Object invoke(Object scope) {
        IconPainter.paintIcon((DrawScope) scope, this.icon, this.color, this.darkMode);
        return fe3.a;
    }
}
