/*
 * Exposes one host object through a one-argument callback whose behaviour the opcode picks: opcode
 * 0 runs a task on the host's handler thread, opcode 1 moves focus in an event's direction, and
 * opcodes 2 to 7 and any other value return one of the host's services, ignoring the argument.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HostLambda implements Function1 {
    public final byte $opcode;
    public final RectOwner second;

    public HostLambda(RectOwner second, byte opcode) {
        $opcode = opcode;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.$opcode;
        Unit unit = Unit.INSTANCE;
        RectOwner owner = this.second;
        switch (b) {
            case 0: {
                Supplier function0 = (Supplier) obj;
                Handler handler = owner.getHandler();
                // Runs the task at once when the caller is already on the handler's looper,
                // otherwise posts it; with no handler the left side is null, so the task runs
                // inline only on a thread without a looper and is dropped otherwise.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    function0.get();
                } else {
                    Handler handler2 = owner.getHandler();
                    if (handler2 != null) {
                        handler2.post(new ModeRunnable(function0, (byte) 0));
                    }
                }
                return unit;
            }
            case 1: {
                FocusDirectionEvent it = (FocusDirectionEvent) obj;
                FocusOwner focusManager = owner.getFocusOwner();
                byte direction = it.direction;
                FocusSearchHolder focusOwner = (FocusSearchHolder) focusManager;
                RectOwner embeddedViewFocusRectFinder = (RectOwner) focusOwner.owner;
                // Holder starting at false, passed into the Mapping given to the child search.
                Holder2 wasFocused = new Holder2();
                wasFocused.value = Boolean.FALSE;
                FocusTarget focused = focusOwner.getFocusTarget();
                // The search starts from the embedded view focus rect of the focus owner's host,
                // in the event's direction.
                Boolean searchChildren = focusOwner.searchChildren(direction, embeddedViewFocusRectFinder.getEmbeddedViewFocusRect(), new Mapping(wasFocused, direction, (byte) 2));
                if ((!ListUtils2.areEqual(searchChildren, Boolean.TRUE) || focused == focusOwner.getFocusTarget()) && searchChildren != null && wasFocused.value != null && searchChildren) {
                    ((Boolean) wasFocused.value).booleanValue();
                }
                return unit;
            }
            case 2:
                return owner.getSavedStateRegistry();
            case 3:
                return owner.getScrollCaptureInProgress();
            case 4:
                return owner.getInputModeManager_2();
            case 5:
                return owner.getTextInputService();
            case 6:
                return owner.getSoftwareKeyboardController();
            case 7:
                return owner.getTextToolbar();
            // Any opcode above 7 returns the pointer icon service.
            default:
                return owner.getPointerIconService();
        }
    }
}
