package unnamed;

import java.util.Map;

/** Board edits tutorial checks compare against. */
public final class StateTransforms {
    private StateTransforms() {
    }

    /** state with each square of marks (index -> mark char) set to its mark as given, one move. */
    public static ThermometersState apply(ThermometersState state, Map marks) {
        char[] chars = state.marks.toCharArray();
        for (Object entry : marks.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            chars[((Number) e.getKey()).intValue()] = ((Character) e.getValue()).charValue();
        }
        return (ThermometersState) state.withText(new String(chars), 1);
    }
}
