package unnamed;

/**
 * A transfer function of a colour space under its short name: c maps one component value.
 */
public interface qa0 {
    double c(double value);
}
