package unnamed;

/** The composition a composer works for, as a context hands it out (getComposition); Composition is the one kind. */
public interface CompositionHost extends ControlRef {
}
