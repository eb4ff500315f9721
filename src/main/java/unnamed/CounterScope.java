package unnamed;

/**
 * The receiver of ValueDispatcher kind 15's counter update (count -> count + 1): the update reads nothing from
 * it.
 */
public interface CounterScope {
}
