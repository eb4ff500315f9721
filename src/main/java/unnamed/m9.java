package unnamed;

/** A vertical arrangement's short name (AlignmentValue implements it: rc0.c is Top). */
public interface m9 {
}
