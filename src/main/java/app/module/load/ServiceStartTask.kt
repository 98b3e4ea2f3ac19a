/*
 * Function object that starts the host's service when it is invoked.
 */
package app.module.load

class ServiceStartTask(private val owner: ModuleHost) : () -> Unit {
    override fun invoke() {
        owner.service.start()
    }
}
