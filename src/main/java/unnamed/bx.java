package unnamed;

/** A composition local's short name (ProviderBase extends it): ex1.a is the type-scale local. */
public class bx {

}
