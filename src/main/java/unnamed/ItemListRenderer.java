/*
 * Per-index renderer for guess rows. For the item at ix it reads a guess number from items, takes
 * that guess from the tower state, builds its feedback, and draws it with GuessRows using the
 * stored gradient, seed, spec and callback.
 */
package unnamed;

import java.util.List;

public final class ItemListRenderer implements DrawFunction
{

    public final List items;
    public final TowerState listState;
    public final BoardHighlight gradient;
    public final long seed;
    public final LazyValue2 spec;
    public final ListItemAnimState callback;

    public ItemListRenderer(final List items, final TowerState listState, final BoardHighlight gradient, final long seed, final LazyValue2 spec, final ListItemAnimState callback)
    {
        super();
        this.items = items;
        this.listState = listState;
        this.gradient = gradient;
        this.seed = seed;
        this.spec = spec;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg)
    {
        ItemScope scope = (ItemScope)scopeArg;
        int ix = ((Number)indexArg).intValue();
        UiComposer composer = (UiComposer)composerArg;
        int changedIn = ((Number)changedArg).intValue();
        TowerState state = this.listState;
        List guesses = state.guesses;
        int changed;
        // When the caller supplied no scope bits (mask 6), the composer decides them: 4 if scope
        // changed, 2 if not.
        if((changedIn & 6) == 0) {
            changed = (composer.changed(scope) ? 4 : 2) | changedIn;
        } else {
            changed = changedIn;
        }

        // The index bits (mask 48) are filled the same way: 32 if ix changed, 16 if not. For
        // example, changedIn 0 with both unchanged gives 2 | 16 = 18.
        if((changedIn & 48) == 0) {
            changed |= composer.changedInt(ix) ? 32 : 16;
        }

        // With 18, the result of 18 & 147 is 18, not 146, so the second argument to shouldExecute
        // is true.
        if(composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            // items holds guess numbers, not positions: the value at ix picks which guess to draw,
            // and both lookups throw if an index is out of range.
            int number = ((Number)this.items.get(ix)).intValue();
            composer.startGroup(629983366);
            GuessRows rows = GuessRows.INSTANCE;
            List guess = (List)guesses.get(number);
            PipRange feedback = state.buildFeedback((List)guesses.get(number));
            int slots = state.slots;
            BoardHighlight defaultHighlight = BoardHighlight.DEFAULT;
            rows.guessRow(number, guess, feedback, slots, this.gradient, this.seed, this.spec, this.callback, composer, 100663296);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitResult.INSTANCE;
    }
}
