package unnamed;

/**
 * An arrangement under its short name (rc0's start/end/top constants are typed so); AlignmentValue is one.
 */
public interface n9 {
}
