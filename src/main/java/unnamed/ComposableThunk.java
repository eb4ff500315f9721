/*
 * Wraps one deferred composable call as a two-argument callback. The $kind byte set at
 * construction decides which target method invoke calls and what types the stored target and
 * argument are cast to. Most branches pass the stored argument, the composer given as the first
 * invoke argument, and PuzzleUtils.spreadBits(flags | 1); the second invoke argument is never
 * used. A kind that does not match the stored objects' types fails with a ClassCastException at
 * invoke.
 */
package unnamed;

public final class ComposableThunk implements Callback2 {
    /**
     * Chooses the branch in invoke; it is fixed by the constructor used and never changes.
     */
    public final byte $kind;
    public final Object target;
    public final Object argument;
    public final int flags;

    /**
     * Always kind 9, so invoke calls ContainerComposables.container with this modifier and this
     * content callback.
     */
    public ComposableThunk(UiModifier argument, Callback2 target, int flags) {
        this.$kind = 9;
        this.argument = argument;
        this.target = target;
        this.flags = flags;
    }

    /**
     * Always kind 1 (ArrowLevel.showLives): flags is passed on as the lives count, and the last parameter is ignored.
     */
    public ComposableThunk(ArrowLevel target, int flags, fn0 argument, int unused) {
        this.$kind = 1;
        this.target = target;
        this.flags = flags;
        this.argument = argument;
    }

    /**
     * The general form: the caller must pair kind with a target and argument of the types that
     * kind's branch casts to.
     */
    public ComposableThunk(Object target, Object argument, int flags, byte kind) {
        this.$kind = kind;
        this.target = target;
        this.argument = argument;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0: {
                ((Solution) this.target).content((UiModifier) this.argument, (UiComposer) obj, PuzzleUtils.spreadBits(this.flags | 1));
                return UnitValue.INSTANCE;
            }

            // Unlike the other branches, spreadBits here takes a fixed value instead of flags | 1.
            case 1: {
                ((ArrowLevel) this.target).showLives(this.flags, (fn0) this.argument, (mo0) obj, PuzzleUtils.spreadBits(3121));
                return UnitValue.INSTANCE;
            }

            case 2: {
                ((ArrowLevel) this.target).Preview((rp1) this.argument, (mo0) obj, PuzzleUtils.spreadBits(this.flags | 1));
                return UnitValue.INSTANCE;
            }

            case 3: {
                ((RegionsPuzzle) this.target).content((UiModifier) this.argument, (UiComposer) obj, PuzzleUtils.spreadBits(this.flags | 1));
                return UnitValue.INSTANCE;
            }

            case 4: {
                ((SandLevel) this.target).RenderPreview((Modifier4) this.argument, (UiComposer) obj, PuzzleUtils.spreadBits(this.flags | 1));
                return UnitValue.INSTANCE;
            }

            // Kinds 5, 8, 14 and 15 make the identical call on a Game target.
            case 5: {
                ((Game) this.target).content((UiModifier) this.argument, (UiComposer) obj, PuzzleUtils.spreadBits(this.flags | 1));
                return UnitValue.INSTANCE;
            }

            case 6: {
                AppTheme.ShareTopBar((ShareCard) this.target, (Function0) this.argument, (Composer) obj, PuzzleUtils.spreadBits(this.flags | 1));
                return UnitValue.INSTANCE;
            }

            case 7: {
                ((ShikakuPuzzle) this.target).Preview((UiModifier) this.argument, (UiComposer) obj, PuzzleUtils.spreadBits(this.flags | 1));
                return UnitValue.INSTANCE;
            }

            case 8: {
                ((Game) this.target).content((UiModifier) this.argument, (UiComposer) obj, PuzzleUtils.spreadBits(this.flags | 1));
                return UnitValue.INSTANCE;
            }

            case 9: {
                ContainerComposables.container((UiModifier) this.argument, (Callback2) this.target, (UiComposer) obj, PuzzleUtils.spreadBits(this.flags | 1));
                return UnitValue.INSTANCE;
            }

            case 10: {
                ((SudokuPuzzle) this.target).content((UiModifier) this.argument, (UiComposer) obj, PuzzleUtils.spreadBits(this.flags | 1));
                return UnitValue.INSTANCE;
            }

            case 11: {
                ((TallyPuzzle) this.target).content((UiModifier) this.argument, (UiComposer) obj, PuzzleUtils.spreadBits(this.flags | 1));
                return UnitValue.INSTANCE;
            }

            case 12: {
                ((TentsGame) this.target).content((UiModifier) this.argument, (UiComposer) obj, PuzzleUtils.spreadBits(this.flags | 1));
                return UnitValue.INSTANCE;
            }

            case 13: {
                ((ThermometersPuzzle) this.target).content((UiModifier) this.argument, (UiComposer) obj, PuzzleUtils.spreadBits(this.flags | 1));
                return UnitValue.INSTANCE;
            }

            case 14: {
                ((Game) this.target).content((UiModifier) this.argument, (UiComposer) obj, PuzzleUtils.spreadBits(this.flags | 1));
                return UnitValue.INSTANCE;
            }

            case 15: {
                ((Game) this.target).content((UiModifier) this.argument, (UiComposer) obj, PuzzleUtils.spreadBits(this.flags | 1));
                return UnitValue.INSTANCE;
            }

            case 16: {
                ((UnblockPuzzle) this.target).drawHeader((Modifier4) this.argument, (Composer) obj, PuzzleUtils.spreadBits(this.flags | 1));
                return UnitValue.INSTANCE;
            }

            case 17: {
                ((WhosWhoPuzzle) this.target).renderHeader((UiModifier) this.argument, (UiComposer) obj, PuzzleUtils.spreadBits(this.flags | 1));
                return UnitValue.INSTANCE;
            }

            // Every kind outside 0 to 17, including values above 17, lands here and casts the
            // target to WordWheelGame.
            default: {
                ((WordWheelGame) this.target).content((UiModifier) this.argument, (UiComposer) obj, PuzzleUtils.spreadBits(this.flags | 1));
                return UnitValue.INSTANCE;
            }
        }
    }
}
