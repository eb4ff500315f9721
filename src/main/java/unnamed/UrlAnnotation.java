/*
 * Annotation value for one url string. It equals another UrlAnnotation exactly when the strings
 * are equal, and it hashes as the string; equals and hashCode need url to be non-null.
 */
package unnamed;

public final class UrlAnnotation implements AnnotationMarker {

    public final String url;

    public UrlAnnotation(String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof UrlAnnotation) && this.url.equals(((UrlAnnotation) other).url);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return TextBuilder.join("UrlAnnotation(url=", this.url, ")");
    }
}
