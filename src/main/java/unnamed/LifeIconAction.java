package unnamed;

/**
 * Draws one life of the arrows board's lives row (ArrowLevel.showLives, one Canvas per slot): a heart
 * (ArrowLevel.heartPath) filled in the accent colour while index is below lives, else an outline in the scheme's
 * on-surface-variant at 40%; the heart just lost (index == lives) is moved sideways by the shake (LivesShakeProvider,
 * -1..1) times 15% of its size. GUESS: colours and shake distance.
 */
public final class LifeIconAction implements qn0 {
    public final int index;
    public final int lives;
    public final fn0 shake;
    public final bt colorScheme;

    public LifeIconAction(int index, int lives, fn0 shake, bt colorScheme) {
        this.index = index;
        this.lives = lives;
        this.shake = shake;
        this.colorScheme = colorScheme;
    }

    @Override
    public Object i(Object p1) {
        DrawScope scope = (DrawScope) p1;
        long size = scope.getSize();
        float side = Math.min(DrawScope.xOf(size), DrawScope.yOf(size));
        float dx = (DrawScope.xOf(size) - side) / 2.0F;
        float dy = (DrawScope.yOf(size) - side) / 2.0F;
        if (this.index == this.lives) {
            dx += ((Number) this.shake.a()).floatValue() * side * 0.15F;
        }
        g7 heart = ArrowLevel.heartPath(side);
        scope.save();
        scope.translate(dx, dy);
        try {
            if (this.index < this.lives) {
                nc0.a0(scope, heart, ArrowLevel.accentColor, 1.0F, null, 60);
            } else {
                nc0.a0(scope, heart, this.colorScheme.s, 0.4F, new nx2(0.08F * side, 0.0F, 0, 1, null, 22), 48);
            }
        } finally {
            scope.restore();
        }
        return Unit.INSTANCE;
    }
}
