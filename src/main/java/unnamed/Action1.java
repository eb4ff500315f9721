package unnamed;

/** A 1-argument action (a move handler, a painter's draw block); implementers define invoke (or i). */
public interface Action1 extends Function1 {
}
