package unnamed;

/** The autofill data type a node declares (SemanticsKeys.AUTOFILL, "ContentDataType"). */
public interface ContentDataType {
}
