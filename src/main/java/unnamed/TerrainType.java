/*
 * Enumerates three terrain values, Tent, Grass and Clear, in that ordinal order.
 */
package unnamed;

public enum TerrainType {
	Tent,
	Grass,
	Clear
}
