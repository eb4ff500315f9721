package unnamed;

/**
 * A card picker over a Sets deal (DispatchLambda2 kind 13 restarts its row): pickerRow shows the deal's cards, one
 * clickable text each, and reports the tapped card's index to onPick; the selected cards stand in brackets. GUESS.
 */
public final class PickerState {
    public void pickerRow(GameState current, int flags, Lambda1 onPick, UiComposer composer, int changed) {
        composer.startReplaceableGroup(1186720463);
        for (int i = 0; i < current.cards.size(); i++) {
            int index = i;
            Object card = current.cards.get(i);
            String label = current.selected.contains(index) ? "[" + card + "]" : String.valueOf(card);
            composer.startMovableGroup(1186720464, Integer.valueOf(i));
            Modifier4 cell = FlowUtils2.paddingSymmetric(
                    Arrangements.clickable(NoOpModifier.INSTANCE, true, null, null, (fn0) () -> onPick.invoke(index), 14),
                    8.0f, 8.0f);
            TextComposables.BasicText(label, cell, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0,
                    0, 65532);
            composer.endMovableGroup();
        }
        composer.endReplaceableGroup();
    }
}
