/*
 * Lets ViewModelProvider obtain ViewModels from one injected Provider, ignoring the requested
 * class and creation extras.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Provider

class ViewModelFactory(private val viewModelProvider: Provider<ViewModel>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        viewModelProvider.get() as T

    /**
     * Extras are discarded; both overloads return the provider's instance.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create(modelClass)
}
