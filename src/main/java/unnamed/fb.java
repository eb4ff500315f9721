package unnamed;

/** An annotated string (AnnotatedString) under its short name: f is its text. */
public class fb {
    public String f;
}
