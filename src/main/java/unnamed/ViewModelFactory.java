package unnamed;

/**
 * Creates the view model of a class.
 */
public interface ViewModelFactory {
    BaseViewModel create(ClassReference reference, LinkedMapCopy extras);
}
