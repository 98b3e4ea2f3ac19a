/*
 * Supplies a new NewInstanceFactory on every call, building view models through no-argument
 * constructors.
 */
package com.talrevo.base.vmbase

import androidx.lifecycle.ViewModelProvider

internal object ApplicationFactory1 : () -> ViewModelProvider.NewInstanceFactory {
    override fun invoke(): ViewModelProvider.NewInstanceFactory {
        return ViewModelProvider.NewInstanceFactory()
    }
}
