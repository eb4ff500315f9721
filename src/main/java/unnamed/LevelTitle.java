package unnamed;

/**
 * LevelHeaderContent's title block (GUESS: no file shows its body): "Level N" (the level's number, a) in bold in the
 * text colour; a tap opens the levels route (onClick).
 */
public final class LevelTitle implements kotlin.jvm.functions.Function2 {
    public final LevelProgressCompanion level;
    public final Supplier onClick;

    public LevelTitle(LevelProgressCompanion level, Supplier onClick) {
        this.level = level;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            BoardInfo board = (BoardInfo) composer.consume(ConfigKey.local);
            TextComposables.text("Level " + this.level.a, ModifierOps.clickable(EmptyModifier.INSTANCE, true, this.onClick), board.onSurface,
                    null, 0L, FontWeight.BOLD, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0x3BFB8);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
