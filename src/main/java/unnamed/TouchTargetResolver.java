/*
 * Classifies one pointer input into an int code stored in resultCode. When flags carries a
 * platform MotionEvent, its masked action picks the code. Otherwise the list of TouchTarget
 * changes is scanned for the first target that changed to up or down.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class TouchTargetResolver {
    public final List targets;
    public int resultCode;

    public TouchTargetResolver(List targets, Flags flags) {
        int result;
        this.targets = targets;
        MotionEvent motionEvent = null;
        if (Build.VERSION.SDK_INT >= 29) {
            // The event sits two levels deep: flags.value is itself a Flags whose value is the
            // MotionEvent, and a null flags gives no event.
            MotionEvent motionEvent2 = flags == null ? null : (MotionEvent) ((Flags) flags.value).value;
            if (motionEvent2 != null) {
                motionEvent2.getClassification();
            }
        }
        MotionEvent motionEvent3 = flags == null ? null : (MotionEvent) ((Flags) flags.value).value;
        if (motionEvent3 != null) {
            motionEvent3.getButtonState();
        }
        MotionEvent motionEvent4 = flags == null ? null : (MotionEvent) ((Flags) flags.value).value;
        if (motionEvent4 != null) {
            motionEvent4.getMetaState();
        }
        if (flags != null) {
            motionEvent = (MotionEvent) ((Flags) flags.value).value;
        }
        if (motionEvent == null) {
            // Without a platform event the type follows the pointer changes; no up or down change means 3.
            result = 3;
            int size = targets.size();
            // Targets are checked in list order and the first up or down change decides, so a down
            // on target 0 gives 1 even when target 1 changed to up.
            for (int i = 0; i < size; i++) {
                TouchTarget touchTarget = (TouchTarget) targets.get(i);
                if (Checks.changedToUp(touchTarget)) {
                    result = 2;
                    break;
                }
                if (Checks.changedToDown(touchTarget)) {
                    result = 1;
                    break;
                }
            }
        } else {
            // Masked actions map as follows: DOWN and POINTER_DOWN to 1, UP and POINTER_UP to 2,
            // MOVE and HOVER_MOVE to 3, SCROLL to 6, HOVER_ENTER to 4, HOVER_EXIT to 5, and any
            // other action, such as CANCEL, to 0.
            int masked = motionEvent.getActionMasked();
            if (masked != 0) {
                if (masked != 1) {
                    if (masked != 2) {
                        if (masked == 5) {
                            result = 1;
                        } else if (masked == 6) {
                            result = 2;
                        } else if (masked != 7) {
                            switch (masked) {
                                case 8: {
                                    result = 6;
                                    break;
                                }
                                case 9: {
                                    result = 4;
                                    break;
                                }
                                case 10: {
                                    result = 5;
                                    break;
                                }
                                default: {
                                    result = 0;
                                    break;
                                }
                            }
                        } else {
                            result = 3;
                        }
                    } else {
                        result = 3;
                    }
                } else {
                    result = 2;
                }
            } else {
                result = 1;
            }
        }
        this.resultCode = result;
    }
}
