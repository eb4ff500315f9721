package unnamed;

import android.view.View;

/** The view a text input connection is made for. */
public class InputViewHolder {
    public final View view;

    public InputViewHolder(View view) {
        this.view = view;
    }
}
