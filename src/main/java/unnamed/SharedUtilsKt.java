package unnamed;

import java.util.ArrayList;

/**
 * Static helpers; throwMissingFields is the generated serializers' check for required elements.
 */
public final class SharedUtilsKt {
    private SharedUtilsKt() {
    }

    /**
     * Throws for the elements whose bit is set in golden but not in seen (bit i = element i).
     */
    public static void throwMissingFields(int seen, int golden, Object descriptor) {
        ArrayList missing = new ArrayList();
        int missingBits = golden & ~seen;
        for (int i = 0; i < 32; i++) {
            if ((missingBits & 1) != 0) {
                missing.add(JsonFormat.nameOf(descriptor, i));
            }
            missingBits >>>= 1;
        }
        String serialName = descriptor instanceof SchemaDescriptor ? ((SchemaDescriptor) descriptor).getSerialName()
                : descriptor instanceof mp2 ? ((mp2) descriptor).b() : String.valueOf(descriptor);
        if (missing.size() == 1) {
            throw new MissingFieldException((String) missing.get(0), serialName);
        }
        throw new MissingFieldException("Fields " + missing + " are required for type with serial name '" + serialName + "', but they were missing", null, missing, serialName);
    }
}
