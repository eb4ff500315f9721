/*
 * Hands out the shared PuzzleSubstate32Serializer instance as this type's Codec.
 */
package unnamed;

public final class MoveCompanion {

	public final Codec serializer() {
		return PuzzleSubstate32Serializer.INSTANCE;
	}


}
