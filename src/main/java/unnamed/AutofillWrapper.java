package unnamed;

/** Holds a platform autofill id (an android.view.autofill.AutofillId from API 26). */
public final class AutofillWrapper {
    public final Object value;

    public AutofillWrapper(Object value) {
        this.value = value;
    }
}
