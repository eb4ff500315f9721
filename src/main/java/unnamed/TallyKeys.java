package unnamed;

import android.view.KeyEvent;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The Tally board's keys: arrows move the cursor cell (the board's marking state), X removes the number under it and
 * O keeps it (pressing the mark the cell holds takes it off again, TallyState.replaceCharAt), Delete clears it.
 * GUESS: no file gives the bindings or the handler; they follow the "xo" toolbar and the lamp board's key handler
 * (CellPlacementAction kind 0: moves first, marks only with a cursor, a held key does not repeat a mark).
 */
public final class TallyKeys {
    /** Key (KeyCode packed value) to the mark it places. */
    public static final Map BINDINGS = bindings();

    private TallyKeys() {
    }

    private static Map bindings() {
        LinkedHashMap map = new LinkedHashMap();
        map.put(Long.valueOf(KeyCode.KEY_MARK), Character.valueOf('x'));
        map.put(Long.valueOf(KeyCode.of(KeyEvent.KEYCODE_O)), Character.valueOf('o'));
        return Collections.unmodifiableMap(map);
    }

    /** The board's key input: the modifier with the key handler on it while the board takes input. */
    public static ViewModifier boardInput(ViewModifier modifier, ActionSink sink, boolean enabled, Map bindings,
            StateBox cursor, UiComposer composer) {
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> handler = (keyArg, shift, repeat) -> {
            long key = ((KeyCode) keyArg).bits;
            TallyState board = (TallyState) sink.currentValue();
            Integer current = (Integer) cursor.getValue();
            Integer moved = PuzzleKeys.applyKeyDelta(current, key, board.size, board.size);
            if (moved != null) {
                cursor.setValue(moved);
                return Boolean.TRUE;
            }
            if (current == null) {
                return Boolean.FALSE;
            }
            int index = current.intValue();
            Character mark = null;
            for (Object entry : bindings.entrySet()) {
                Map.Entry binding = (Map.Entry) entry;
                if (KeyCode.same(key, ((Number) binding.getKey()).longValue())) {
                    mark = (Character) binding.getValue();
                }
            }
            boolean clear = mark == null && PuzzleKeys.isDeleteKey(key);
            if (mark == null && !clear) {
                return Boolean.FALSE;
            }
            if (!((Boolean) repeat).booleanValue()) {
                char ch = clear ? '.' : mark.charValue();
                sink.update(new SuspendFunction1() {
                    @Override
                    public Object invoke(Object value) {
                        TallyState state = (TallyState) value;
                        return clear ? state.replaceAt(Collections.singletonList(Integer.valueOf(index)), '.')
                                : state.replaceCharAt(index, ch);
                    }
                });
            }
            return Boolean.TRUE;
        };
        return PuzzleKeys.keyInput(modifier, enabled, false, handler, composer, 0, 0);
    }
}
