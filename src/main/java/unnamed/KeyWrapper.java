/*
 * Wraps a cw so two wrappers are equal exactly when their schemas are equal; the hash is the
 * schema's hash times 31.
 */
package unnamed;

public final class KeyWrapper implements fw {
	public final cw schema;

	public KeyWrapper(cw schema) {
		this.schema = schema;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof KeyWrapper) {
			cw schema = ((KeyWrapper) obj).schema;
			if (this.schema.equals(schema)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int hashCode = this.schema.hashCode() * 31;
		return hashCode;
	}
}
