/*
 * Function object that returns its string argument unchanged; it is passed to initDeviceId.
 */
package app.device

object StringIdentityLambda : (String) -> String? {
    override fun invoke(value: String): String? = value
}
