/*
 * A ClickableSpan that holds an AbstractRuleMarker; its onClick only calls getClass on that
 * marker, which throws when it is null.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ActionSpan extends ClickableSpan {

    public final AbstractRuleMarker action;

    public ActionSpan(AbstractRuleMarker action) {
        this.action = action;
    }

    @Override
    public final void onClick(View widget) {
        this.action.getClass();
    }
}
