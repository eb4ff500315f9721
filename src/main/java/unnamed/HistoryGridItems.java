package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The levels list's items, written from HistoryListContent's call (its lazy column's content): one level card per
 * listed level, in the sorted history's order, drawn by the first commit's CardListContent mode 0
 * (LevelCards.progressItem); a card's tap hands its level number to onSelect (footer). GUESS: the cards; the column
 * index and the level action (onAction) are kept as the caller passes them, the cards do not read them.
 */
public final class HistoryGridItems implements Function1 {
    public final List history;
    public final int columnIndex;
    public final LevelProgressCompanion progress;
    public final Function1 onSelect;
    public final BoardInfo colors;
    public final Function2 onAction;

    public HistoryGridItems(List history, int columnIndex, LevelProgressCompanion progress, Function1 onSelect, BoardInfo colors,
            Function2 onAction) {
        this.history = history;
        this.columnIndex = columnIndex;
        this.progress = progress;
        this.onSelect = onSelect;
        this.colors = colors;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object scope) {
        ArrayList numbers = new ArrayList(history.size());
        for (Object entry : history) {
            numbers.add(((Map.Entry) entry).getKey());
        }
        CardListContent cards = new CardListContent(numbers, progress, onSelect, colors);
        ((ActionQueue) scope).items(numbers.size(), null, null, new Color3(-1734382719, true, cards));
        return kotlin.Unit.INSTANCE;
    }
}
