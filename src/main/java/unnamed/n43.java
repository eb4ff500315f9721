package unnamed;

/** The input of a text layout (see TextLayoutInput). */
public class n43 {
}
