package unnamed;

import java.util.List;

/** An annotated string (AnnotatedString) under its short name: f is its text. */
public class fb {
    public String f;
    /** The span styles over the text (TaggedRange of SpanStyle), or null for none. */
    public List spanStyles;
}
