package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;

/**
 * The registry of selectable texts (SelectionRegistrar): hands out ids, keeps the selectables in reading order
 * (top to bottom, then left to right), holds the current selections by selectable id (k: a state holding a
 * LongObjectMap) and passes selection gestures on to the callbacks the selection owner sets. As a DragScroller
 * its range holds exactly the ids that have a selection, so TimeRangeUtils.isInRange(registrar, id) tells
 * whether a selectable is selected.
 */
public class fo2 extends DragScroller {
    public final ArrayList selectables = new ArrayList();
    public final LongObjectMap selectableMap = new LongObjectMap();
    public boolean sorted;
    public final AtomicLong incrementId;
    public final BooleanState k = new BooleanState(new LongObjectMap());

    /** (Long id) */
    public Function1 onPositionChange;
    /** (Boolean inTouchMode, coordinates, Long startPosition, adjustment) */
    public Function4 onSelectionUpdateStart;
    /** (Boolean inTouchMode, Long id) */
    public Function2 onSelectionUpdateSelectAll;
    /** (Boolean inTouchMode, coordinates, Long newPosition, Long previousPosition, Boolean isStartHandle, adjustment) -> Boolean */
    public Function6 onSelectionUpdate;
    public Function0 onSelectionUpdateEnd;
    /** (Long id) */
    public Function1 onSelectableChange;
    /** (Long id) */
    public Function1 afterSelectableUnsubscribe;

    public fo2(long initialId) {
        this.incrementId = new AtomicLong(initialId);
    }

    /** A fresh selectable id; 0 stands for "no selectable" and is never handed out. */
    public long nextSelectableId() {
        long id = incrementId.getAndIncrement();
        while (id == 0L) {
            id = incrementId.getAndIncrement();
        }
        return id;
    }

    public ns1 subscribe(ns1 selectable) {
        if (selectable.a == 0L) {
            throw new IllegalArgumentException("The selectable contains an invalid id: " + selectable.a);
        }
        if (selectableMap.indexOf(selectable.a) >= 0) {
            throw new IllegalArgumentException("Another selectable with the id: " + selectable.a + " has already subscribed.");
        }
        selectableMap.put(selectable.a, selectable);
        selectables.add(selectable);
        sorted = false;
        return selectable;
    }

    public void unsubscribe(ns1 selectable) {
        if (selectableMap.indexOf(selectable.a) < 0) {
            return;
        }
        selectables.remove(selectable);
        selectableMap.remove(selectable.a);
        if (afterSelectableUnsubscribe != null) {
            afterSelectableUnsubscribe.invoke(selectable.a);
        }
    }

    /** The current selections by selectable id. */
    public LongObjectMap subselections() {
        return (LongObjectMap) k.getValue();
    }

    public SelectionMap a() {
        return new SelectionMap(subselections());
    }

    /** The selectables in reading order (sorted again only after a subscription or a position change). */
    public ArrayList e(f81 container) {
        if (!sorted) {
            selectables.sort((x, y) -> {
                long a = windowPosition((ns1) x);
                long b = windowPosition((ns1) y);
                float ay = Float.intBitsToFloat((int) a);
                float by = Float.intBitsToFloat((int) b);
                if (ay != by) {
                    return Float.compare(ay, by);
                }
                return Float.compare(Float.intBitsToFloat((int) (a >> 32)), Float.intBitsToFloat((int) (b >> 32)));
            });
            sorted = true;
        }
        return selectables;
    }

    private static long windowPosition(ns1 selectable) {
        f81 coordinates = selectable.coordinates();
        return coordinates != null && coordinates.I() ? coordinates.j(0L) : 0L;
    }

    public void notifyPositionChange(long id) {
        sorted = false;
        if (onPositionChange != null) {
            onPositionChange.invoke(id);
        }
    }

    public void notifySelectionUpdateStart(Object coordinates, long startPosition, Object adjustment, boolean inTouchMode) {
        if (onSelectionUpdateStart != null) {
            onSelectionUpdateStart.invoke(inTouchMode, coordinates, startPosition, adjustment);
        }
    }

    public void notifySelectionUpdateSelectAll(long id, boolean inTouchMode) {
        if (onSelectionUpdateSelectAll != null) {
            onSelectionUpdateSelectAll.invoke(inTouchMode, id);
        }
    }

    /** Whether the update was taken (with no owner listening every update counts as taken). */
    public boolean notifySelectionUpdate(Object coordinates, long newPosition, long previousPosition, boolean isStartHandle, Object adjustment, boolean inTouchMode) {
        if (onSelectionUpdate == null) {
            return true;
        }
        return (Boolean) onSelectionUpdate.invoke(inTouchMode, coordinates, newPosition, previousPosition, isStartHandle, adjustment);
    }

    /** A drag of the selection's end (not its start handle). */
    public boolean b(f81 coordinates, long newPosition, long previousPosition, Object adjustment, boolean inTouchMode) {
        return notifySelectionUpdate(coordinates, newPosition, previousPosition, false, adjustment, inTouchMode);
    }

    public void notifySelectionUpdateEnd() {
        if (onSelectionUpdateEnd != null) {
            onSelectionUpdateEnd.invoke();
        }
    }

    public void notifySelectableChange(long id) {
        if (onSelectableChange != null) {
            onSelectableChange.invoke(id);
        }
    }

    /** The ids with a selection. */
    @Override
    public TimeRange getRange() {
        return new SelectedIds(subselections());
    }

    static final class SelectedIds extends TimeRange {
        final LongObjectMap map;

        SelectedIds(LongObjectMap map) {
            super(0L, 0L);
            this.map = map;
        }

        @Override
        public boolean contains(long id) {
            return map.indexOf(id) >= 0;
        }
    }
}
