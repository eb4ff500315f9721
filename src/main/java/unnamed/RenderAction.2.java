/*
 * Recomposition callback that calls one of three composable functions again with the arguments
 * captured at construction. The kind byte set by each constructor chooses the call: kind 0 renders
 * through a Callback, kind 1 places a node through NodeUtils, and kind 2 draws a calendar day
 * cell. The six stored fields are typed as Object, so each mode casts them back to the types its
 * constructor accepted. invoke takes the composer and an integer that it does not use.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class RenderAction implements Function2 {

    public final byte kind;

    /**
     * Selects kind 0 and stores the parameters in target and then first through fifth, in order.
     */
    public RenderAction(Callback target, String first, Boolean second, ContextMenuColors third, Object fourth, Object fifth, int changed) {
        this.kind = 0;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    /**
     * Selects kind 2, storing the date as target and the remaining arguments in first through
     * fifth.
     */
    public RenderAction(CalendarDate target, HashSet first, Set second, CalendarDate third,
                        Modifier4 fourth, Supplier fifth, int changed) {
        this.kind = 2;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Selects kind 1. Here target holds the trailing Callback, and the Modifier4 goes into first.
     */
    public RenderAction(Modifier4 first, Modifier2 second, Modifier3 third,
                        HorizontalBias fourth, LineSolver fifth, Callback target, int changed) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                Callback action = (Callback) target;
                String painter = (String) first;
                Boolean contentDescription = (Boolean) second;
                ContextMenuColors modifier = (ContextMenuColors) third;
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // This mode sets the low bit after spreading the saved change flags, while the
                // other two modes set it before spreading.
                action.render(painter, contentDescription, modifier, fourth, fifth, composer,
                        PuzzleUtils.spreadBits(changed) | 1);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier4 modifier = (Modifier4) first;
                Modifier2 contentDescription = (Modifier2) second;
                Modifier3 colorFilter = (Modifier3) third;
                HorizontalBias alignment = (HorizontalBias) fourth;
                LineSolver contentScale = (LineSolver) fifth;
                Callback action = (Callback) target;
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                NodeUtils.placeNode(modifier, contentDescription, colorFilter,
                        alignment, contentScale, action, composer, PuzzleUtils.spreadBits(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                CalendarDate date = (CalendarDate) target;
                HashSet marks = (HashSet) first;
                Set selected = (Set) second;
                // These casts follow the order of the kind-2 constructor, so any change to that
                // constructor's field assignments needs a matching change here.
                CalendarDate displayMonth = (CalendarDate) third;
                Modifier4 modifier = (Modifier4) fourth;
                Supplier onClick = (Supplier) fifth;
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                UiHelpers.renderDayCell(date, marks, selected, displayMonth, modifier, onClick, composer,
                        PuzzleUtils.spreadBits(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
