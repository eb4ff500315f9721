package unnamed;

/** The interval content a lazy list's DSL fills (items/item calls add intervals). */
public class ItemIntervals extends ItemsSource {
}
