/*
 * Three cage kinds, with no fields or behaviour of their own.
 */
package unnamed;

public enum CageKind {
	CAGE,
	INNIE,
	OUTIE;
}
