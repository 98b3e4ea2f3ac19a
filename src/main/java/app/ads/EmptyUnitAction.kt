/*
 * A shared do-nothing callback for any () -> Unit parameter.
 */
package app.ads

object EmptyUnitAction : () -> Unit {
    override fun invoke() {
    }
}
