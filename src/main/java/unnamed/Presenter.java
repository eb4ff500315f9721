package unnamed;

/** Something shown over the screen that can be dismissed. */
public interface Presenter {
    void dismiss();
}
