package unnamed;

/**
 * A pinned item handle (pinnable container of a lazy list item): a() pins the item so it stays composed while
 * off screen, b() releases one pin.
 */
public interface fb1 {
    void a();

    void b();
}
