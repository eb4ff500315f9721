package unnamed;

/**
 * IntrinsicsMeasurer under another name (IntrinsicsUnion joins two of them).
 */
public interface IntrinsicMeasurer extends IntrinsicsMeasurer {
}
