/*
 * Defers loading a fixed module list into its host until invoked.
 */
package app.module.load

class ModuleLoadTask(
    private val owner: ModuleHost,
    private val modules: List<Module>
) : () -> Unit {
    override fun invoke() {
        owner.load(modules)
    }
}
