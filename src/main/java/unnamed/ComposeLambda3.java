/*
 * Packs many Compose-style callbacks into one Function2. invoke casts its first argument to
 * Composer, switches on the byte kind, and calls one method on owner with value as its argument.
 * The constructors fix kind, owner, slot and value, and invoke never changes them, so the same
 * instance can be invoked repeatedly against the same target. Most kinds pass slot | 1 through
 * PuzzleUtils.spreadBits as the last argument. Kinds 16 to 18 use slot as an item index instead,
 * and kind 19 builds a Play button itself from a BoardInfo owner and a Function2 value.
 */
package unnamed;

public final class ComposeLambda3 implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have a case, and any other value,
     * including a negative byte, runs the default PearlsPuzzle branch.
     */
    public final byte kind;
    /**
     * Receiver or first argument of the call. Its expected type depends on kind, and a mismatch
     * only shows up as a ClassCastException inside invoke.
     */
    public final Object owner;
    /**
     * Most kinds feed these bits to spreadBits. Kinds 16, 17 and 18 pass it as the item index, and
     * kind 19 gives it to SlotAction and to composer.e.
     */
    public final int slot;
    /**
     * Argument passed along with owner. Kind 6 hands it over uncast, and kind 19 expects a
     * Function2 here.
     */
    public final Object value;

    /**
     * Fixes kind 17, the branch that draws the item only when composer.O returns true.
     */
    public ComposeLambda3(int slot, ItemProvider2 owner, Object value) {
        this.kind = 17;
        this.owner = owner;
        this.slot = slot;
        this.value = value;
    }

    /**
     * The second int is accepted but never stored.
     */
    public ComposeLambda3(ItemProvider2 itemProvider2, int i, Object obj, int i2, byte b) {
        this.kind = b;
        this.owner = itemProvider2;
        this.slot = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns this same Unit, so callers get nothing back beyond the side
        // effects.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // slot | 1 always sets bit 0 before spreading. For example, slot 4 becomes 5, while
            // slot 5 stays 5.
            case 0:
                // The second argument is cast and unboxed even though it is unused here, so
                // anything other than a Number throws ClassCastException before the call.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ((PairRules) this.owner).Preview((Modifier4) this.value, composer, PuzzleUtils.spreadBits(this.slot | 1));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ((CageSudoku) this.owner).drawPreview((rp1) this.value, (mo0) composer2, PuzzleUtils.spreadBits(this.slot | 1));
                return unit;
            case 2:
                Modifier4 modifier4 = (Modifier4) this.value;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Unlike the instance calls in the other branches, Draw.draw is static and takes
                // value before owner.
                Draw.draw(modifier4, (Callback) this.owner, composer3, PuzzleUtils.spreadBits(this.slot | 1));
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                ((WordNetPuzzle) this.owner).Preview((Modifier4) this.value, composer4, PuzzleUtils.spreadBits(this.slot | 1));
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                ((CipherPuzzle) this.owner).Banner((Modifier4) this.value, composer5, PuzzleUtils.spreadBits(this.slot | 1));
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                ((CodewordGame) this.owner).renderPreview((Modifier4) this.value, (UiComposer) composer6, PuzzleUtils.spreadBits(this.slot | 1));
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                ((Color3) this.owner).render(this.value, composer7, PuzzleUtils.spreadBits(this.slot) | 1);
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                // owner holds an array of ProvidedValue here and value is cast to Color3. Kind 8
                // below takes a single ProvidedValue in the same position.
                ProvidedLocals.provideAll((ProvidedValue[]) this.owner, (Color3) this.value, composer8, PuzzleUtils.spreadBits(this.slot | 1));
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                ProvidedLocals.provide((ProvidedValue) this.owner, (Color3) this.value, composer9, PuzzleUtils.spreadBits(this.slot | 1));
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                ((DominoesPuzzle) this.owner).Preview((Modifier4) this.value, composer10, PuzzleUtils.spreadBits(this.slot | 1));
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                ((DwindlePuzzle) this.owner).Preview((Modifier4) this.value, composer11, PuzzleUtils.spreadBits(this.slot | 1));
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                ((EquationPuzzle) this.owner).Preview((Modifier4) this.value, composer12, PuzzleUtils.spreadBits(this.slot | 1));
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                ((HexwordsPuzzle) this.owner).drawPreview((Modifier4) this.value, (UiComposer) composer13, PuzzleUtils.spreadBits(this.slot | 1));
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                ((InequalityPuzzle) this.owner).Preview((Modifier4) this.value, composer14, PuzzleUtils.spreadBits(this.slot | 1));
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                ((KingsPuzzleType) this.owner).renderIcon((Modifier4) this.value, composer15, PuzzleUtils.spreadBits(this.slot | 1));
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                ((LampsPuzzle) this.owner).drawHeader((Modifier4) this.value, composer16, PuzzleUtils.spreadBits(this.slot | 1));
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Number) obj2).intValue();
                ((LazyItemProvider) this.owner).drawItem(this.slot, this.value, composer17, PuzzleUtils.spreadBits(1));
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Passes composer.O the low bit of the incoming flags and whether their low two
                // bits differ from 2. For example, flags 2 give (0, false) and flags 3 give (1,
                // true).
                if (composer18.O(intValue & 1, (intValue & 3) != 2)) {
                    ((ItemProvider2) this.owner).drawItem(this.slot, this.value, composer18, 0);
                } else {
                    // When O returns false, the item is not drawn and R is called instead.
                    composer18.R();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Number) obj2).intValue();
                ((LazyItemProvider2) this.owner).drawItem(this.slot, this.value, (UiComposer) composer19, PuzzleUtils.spreadBits(1));
                return unit;
            case 19:
                // owner must be a BoardInfo, which supplies the container and content colours.
                // value must be a Function2, which is handed to the click action.
                BoardInfo boardInfo = (BoardInfo) this.owner;
                Function2 onPlay = (Function2) this.value;
                Composer composer20 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer20.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The text style is labelLarge from the Typography that composer.k returns for
                    // TypographyLocal.
                    TextStyle labelLarge = ((Typography) composer20.k(TypographyLookup.TypographyLocal)).labelLarge;
                    // The base modifier is first clipped to a 50 percent rounded shape, then given
                    // boardInfo.containerColor as its background.
                    Modifier4 buttonModifier = Backgrounds.background(ModifierExtensions.clip(ModifierRoot.INSTANCE, RoundedShapes.percent(50)), boardInfo.containerColor, ShapeTokens.backgroundShape);
                    // The single | evaluates both g(onPlay) and e(slot) on every call, so the
                    // second check still runs when the first reports true.
                    boolean changed = composer20.g(onPlay) | composer20.e(this.slot);
                    Object onClick = composer20.L();
                    // A new SlotAction is built only when a check reported a change or L returned
                    // the EMPTY sentinel. Otherwise the object from L is reused as the click
                    // action.
                    if (changed || onClick == RememberSentinel.EMPTY) {
                        onClick = new SlotAction(onPlay, this.slot, (byte) 0);
                        composer20.g0(onClick);
                    }
                    // The label is the fixed text Play in boardInfo.contentColor with STRONG
                    // weight. It is made clickable with the chosen action and padded by 18 and 10.
                    TextComposables.Text("Play", Paddings.padding(ModifierExtensions.clickable(buttonModifier, false, null, null, (Supplier) onClick, 15), 18.0f, 10.0f),
                            boardInfo.contentColor, null, 0L, TextWeight.STRONG, 0L, null, null, 0L, 0, false, 0, 0, labelLarge, composer20, 1572870, 0, 131000);
                } else {
                    // Same fallback as kind 17: nothing is drawn when O returns false.
                    composer20.R();
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Number) obj2).intValue();
                ((LexiconPuzzle) this.owner).renderPreview((Modifier4) this.value, (UiComposer) composer21, PuzzleUtils.spreadBits(this.slot | 1));
                return unit;
            case 21:
                Composer composer22 = (Composer) obj;
                ((Number) obj2).intValue();
                ((LinksPuzzle) this.owner).RenderInfo((Modifier4) this.value, (UiComposer) composer22, PuzzleUtils.spreadBits(this.slot | 1));
                return unit;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Number) obj2).intValue();
                ((CellFactory2) this.owner).Preview((Modifier4) this.value, composer23, PuzzleUtils.spreadBits(this.slot | 1));
                return unit;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Number) obj2).intValue();
                ((LoopPuzzle) this.owner).Preview((Modifier4) this.value, composer24, PuzzleUtils.spreadBits(this.slot | 1));
                return unit;
            case 24:
                Composer composer25 = (Composer) obj;
                ((Number) obj2).intValue();
                ((SunMoonPuzzle) this.owner).Preview((Modifier4) this.value, composer25, PuzzleUtils.spreadBits(this.slot | 1));
                return unit;
            case 25:
                Composer composer26 = (Composer) obj;
                ((Number) obj2).intValue();
                ((MinesGame) this.owner).Preview((Modifier4) this.value, composer26, PuzzleUtils.spreadBits(this.slot | 1));
                return unit;
            case 26:
                Composer composer27 = (Composer) obj;
                ((Number) obj2).intValue();
                ((MiniCrossword) this.owner).Preview((Modifier4) this.value, composer27, PuzzleUtils.spreadBits(this.slot | 1));
                return unit;
            case 27:
                Composer composer28 = (Composer) obj;
                ((Number) obj2).intValue();
                ((MosaicPuzzle) this.owner).Preview((Modifier4) this.value, composer28, PuzzleUtils.spreadBits(this.slot | 1));
                return unit;
            case 28:
                Composer composer29 = (Composer) obj;
                ((Number) obj2).intValue();
                ((Game) this.owner).Preview((Modifier4) this.value, composer29, PuzzleUtils.spreadBits(this.slot | 1));
                return unit;
            // Reached for kind 29 and every other value outside 0 to 28.
            default:
                Composer composer30 = (Composer) obj;
                ((Number) obj2).intValue();
                ((PearlsPuzzle) this.owner).renderHelp((Modifier4) this.value, (UiComposer) composer30, PuzzleUtils.spreadBits(this.slot | 1));
                return unit;
        }
    }

    /**
     * Fixes kind 2. value takes the Modifier4 and owner the Callback, matching the order in which
     * the kind 2 branch reads them for Draw.draw.
     */
    public ComposeLambda3(Modifier4 modifier4, Callback callback, int i) {
        this.kind = (byte) 2;
        this.value = modifier4;
        this.owner = callback;
        this.slot = i;
    }

    /**
     * General form for the remaining kinds: kind comes last, and owner precedes value.
     */
    public ComposeLambda3(Object obj, Object obj2, int i, byte b) {
        this.kind = b;
        this.owner = obj;
        this.value = obj2;
        this.slot = i;
    }
}
