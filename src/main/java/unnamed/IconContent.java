package unnamed;

/**
 * Game header icons under one name, chosen by kind (the box content of each game's icon). Kind 7 is the Target
 * icon: a target of two rings and a centre dot in the palette's accent, on its tile gradient's first colour.
 * Kind 11 is the how-to-play
 * screen's menu icon (HowToPlayScreen's menu button): three rounded bars in the palette's text colour.
 * GUESS: the pictures (no file shows them). The other kinds' pictures stand in no file.
 */
public class IconContent implements Function3 {
    public final Object palette;
    public final byte kind;

    public IconContent(Palette p0, byte p1) {
        this.palette = p0;
        this.kind = p1;
    }

    public IconContent(ButtonColors colors, byte kind) {
        this.palette = colors;
        this.kind = kind;
    }

    public IconContent(long p0) {
        this.palette = Long.valueOf(p0);
        this.kind = -1;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (this.kind != 7 && this.kind != 11) {
            throw new IllegalStateException("IconContent: no picture for kind " + this.kind);
        }
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object picture = this.kind == 11 ? new MenuPicture(((Palette) this.palette).text) : new TargetPicture((ButtonColors) this.palette);
        Draw.canvas(ModifierOps.fillMaxSize(NoOpModifier.INSTANCE, 1.0F), picture, composer, 0);
        return Unit.INSTANCE;
    }

    /** Draws the Target icon into the canvas's square. */
    public static final class TargetPicture implements Callback1 {
        public final ButtonColors colors;

        public TargetPicture(ButtonColors colors) {
            this.colors = colors;
        }

        @Override
        public Object invoke(Object p1) {
            DrawScope scope = (DrawScope) p1;
            long size = scope.getSize();
            float radius = Math.min(DrawScope.xOf(size), DrawScope.yOf(size)) / 2.0F;
            long center = DrawScope.pack(DrawScope.xOf(size) / 2.0F, DrawScope.yOf(size) / 2.0F);
            long accent = this.colors.accent.startColor;
            long ground = this.colors.tileGradient.startColor;
            DrawScope.drawCircle(scope, accent, radius * 0.9F, center, null, 0);
            DrawScope.drawCircle(scope, ground, radius * 0.68F, center, null, 0);
            DrawScope.drawCircle(scope, accent, radius * 0.46F, center, null, 0);
            DrawScope.drawCircle(scope, ground, radius * 0.26F, center, null, 0);
            DrawScope.drawCircle(scope, accent, radius * 0.12F, center, null, 0);
            return Unit.INSTANCE;
        }
    }

    /** Draws the menu icon (kind 11): three bars across the middle of the canvas's square. */
    public static final class MenuPicture implements Callback1 {
        public final long color;

        public MenuPicture(long color) {
            this.color = color;
        }

        @Override
        public Object invoke(Object p1) {
            DrawScope scope = (DrawScope) p1;
            long size = scope.getSize();
            float side = Math.min(DrawScope.xOf(size), DrawScope.yOf(size));
            float left = (DrawScope.xOf(size) - side) / 2.0F + side * 0.2F;
            float right = left + side * 0.6F;
            float top = (DrawScope.yOf(size) - side) / 2.0F;
            float stroke = side * 0.09F;
            for (int bar = 0; bar < 3; bar++) {
                float y = top + side * (0.3F + 0.2F * bar);
                DrawScope.drawLine(scope, this.color, DrawScope.pack(left, y), DrawScope.pack(right, y), stroke, 1, null, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
