/*
 * Builds a state through StateFactory2.create when a() runs: kind 0 uses the stored mode as is,
 * and any other kind reduces it to RANDOM or DAILY first.
 */
package unnamed;

public final class ModeSupplier implements fn0 {

    public final byte kind;
    public final GameMode mode;

    public ModeSupplier(GameMode mode, byte kind) {
        this.kind = kind;
        this.mode = mode;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0 -> {
                return StateFactory2.create(mode);
            }
            default -> {
                // Only RANDOM is kept; every other stored mode becomes DAILY.
                GameMode gameMode = GameMode.RANDOM;
                if (mode != gameMode) {
                    gameMode = GameMode.DAILY;
                }
                return StateFactory2.create(gameMode);
            }
        }
    }
}
