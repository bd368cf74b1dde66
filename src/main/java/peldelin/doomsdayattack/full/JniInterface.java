/*
 * Public class in this package that declares no fields and no methods.
 */
package peldelin.doomsdayattack.full;

public class JniInterface {
}
