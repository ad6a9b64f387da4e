package ideas;

import app.viewmodel.ViewModelFactory;

/**
 * Utility class used to fill injected fields in {@link IdeasFragment}
 */
public abstract class FragmentBinder {
    /**
     * Plain field write, so a second call replaces the factory set by the first.
     */
    public static void bindCallback(IdeasFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
