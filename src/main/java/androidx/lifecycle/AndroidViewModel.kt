package androidx.lifecycle

import android.app.Application

public abstract class AndroidViewModel(private val application: Application) : ViewModel() {

    // Returns the application this view model was created with, cast to the caller's type.
    @Suppress("UNCHECKED_CAST")
    public open fun <T : Application> getApplication(): T {
        // Unchecked cast; a wrong T throws ClassCastException at the caller.
        return application as T
    }
}
