package unnamed;

/**
 * A tap on a thermometers square: empty -> filled -> crossed -> empty, one move. The board after it goes to onEvent.
 * The tap grid has one spare column and row (the counts, as ThermometersDraw lays them out); taps there do nothing.
 */
public final class ThermometersTap implements qn0 {
    public final ThermometersState state;
    public final Object onEvent;

    public ThermometersTap(ThermometersState state, Object onEvent) {
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object i(Object p1) {
        int size = state.size;
        int index = ((Number) p1).intValue();
        int row = index / (size + 1);
        int column = index % (size + 1);
        if (index >= 0 && row < size && column < size) {
            int cell = row * size + column;
            char[] marks = state.marks.toCharArray();
            marks[cell] = marks[cell] == '#' ? 'x' : marks[cell] == 'x' ? '.' : '#';
            ComposeTypes.Calls.call1(onEvent, state.withText(new String(marks), 1));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ThermometersTap && ((ThermometersTap) other).state.equals(state)
                && ((ThermometersTap) other).onEvent == onEvent;
    }

    @Override
    public final int hashCode() {
        return state.hashCode() * 31 + System.identityHashCode(onEvent);
    }
}
