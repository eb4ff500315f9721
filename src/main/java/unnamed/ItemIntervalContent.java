package unnamed;

/** The interval content of a lazy layout's slot table (keys and content types by index). */
public class ItemIntervalContent extends ItemsSource {
}
