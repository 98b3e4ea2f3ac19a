/*
 * One ViewModelStore, created on first access and shared application-wide.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelStore

object AppViewModels {
    val applicationViewModels: Lazy<ViewModelStore> = lazy { ViewModelStore() }
}
