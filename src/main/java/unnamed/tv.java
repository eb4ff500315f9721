package unnamed;

/** A 1-argument function (a focus-search visitor) under this name; h(x) is its body (see o40). */
public interface tv extends o40 {
}
