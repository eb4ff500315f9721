/*
 * A single Function2 class serves three callbacks, chosen by kind. Kinds 0 and 1 map a pointer
 * frame's position to a grid cell and add that cell to a set held in a MutableState. Any other
 * kind, which the Color3 constructor sets, draws the Color3 content through a composer.
 */
package unnamed;

import java.util.Set;

public final class SelectionToggle implements Function2 {
    public final byte kind;
    public final float scale;
    public final int index;
    public final Object state;

    public SelectionToggle(float scale, int index, MutableState state, byte kind) {
        this.kind = kind;
        this.scale = scale;
        this.index = index;
        this.state = state;
    }

    public SelectionToggle(float scale, int index, Color3 state) {
        this.kind = 2;
        this.state = state;
        this.index = index;
        this.scale = scale;
    }

    // kind selects which of the shared lambda bodies this instance runs.
    public final Object invoke(Object p1, Object p2) {
        byte code = this.kind;
        Object state = this.state;

        switch (code) {
            case 0: {
                MutableState mutableState = (MutableState) state;
                Frame frame = (Frame) p1;
                Offset offset = (Offset) p2;

                // getClass() makes a null frame fail before prepare() runs.
                frame.getClass();
                frame.prepare();

                // The cell index is computed from scale, index (passed for both grid arguments)
                // and the frame position. The set is replaced only for a new cell, so touching a
                // cell already in {3, 7} writes no state.
                int cell = ComposeUtils2.gridIndexAt(this.scale, this.index, this.index, frame.position);
                LampsPuzzle puzzle = LampsPuzzle.INSTANCE;
                boolean contains = ((Set) mutableState.getValue()).contains(cell);
                if (!contains) {
                    mutableState.setValue(LinkedSetUtil.plus((Set) mutableState.getValue(), cell));
                }

                return Unit.INSTANCE;
            }

            case 1: {
                MutableState mutableState = (MutableState) state;
                Frame frame = (Frame) p1;
                Offset offset = (Offset) p2;

                frame.getClass();
                frame.prepare();

                int cell = ComposeUtils2.gridIndexAt(this.scale, this.index, this.index, frame.position);
                TentsGame game = TentsGame.INSTANCE;
                boolean contains = ((Set) mutableState.getValue()).contains(cell);
                if (!contains) {
                    mutableState.setValue(LinkedSetUtil.plus((Set) mutableState.getValue(), cell));
                }

                return Unit.INSTANCE;
            }

            default: {
                Color3 content = (Color3) state;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;

                // Draws when shouldSkip returns true and skips the group otherwise. The arguments
                // are bit 0 of changed and whether its low two bits differ from 2, so changed = 2
                // gives 0 and false.
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    Dp radius = new Dp(this.scale);
                    SizeElement sizeElement = new SizeElement(1.0F, true);
                    Modifier modifier = sizeElement.createModifier(Size2.FILL);
                    content.draw(this.index, radius, modifier, composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
