package app.viewmodel

import androidx.lifecycle.ViewModelStore

/**
 * Created on first access and shared by the whole process, so its ViewModels outlive any single
 * screen.
 */
val applicationViewModelStore: ViewModelStore by lazy { ViewModelStore() }
