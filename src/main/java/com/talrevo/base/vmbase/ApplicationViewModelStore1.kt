/*
 * Returns the application-wide ViewModelStore held by AppViewModels; the cast throws if the value
 * isn't one.
 */
package com.talrevo.base.vmbase

import androidx.lifecycle.ViewModelStore
import app.viewmodel.AppViewModels

internal object ApplicationViewModelStore1 : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return AppViewModels.applicationViewModels.value as ViewModelStore
    }
}
