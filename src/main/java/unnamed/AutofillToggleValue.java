/*
 * Wraps an AutofillValue and reports its toggle state: the stored boolean when the value is a
 * toggle, and null for any other kind of value.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillToggleValue extends ToggleValueSource {

    public final AutofillValue value;

    public AutofillToggleValue(AutofillValue autofillValue) {
        value = autofillValue;
    }

    public final Boolean getToggleState() {
        boolean isToggle = value.isToggle();
        if (isToggle) {
            return Boolean.valueOf(value.getToggleValue());
        }
        return null;
    }
}
