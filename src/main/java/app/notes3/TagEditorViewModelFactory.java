/*
 * Dagger factory for NotesViewModel. It holds seven providers, and each get pulls one value from
 * each in field order and casts them to NoteRepository, AdEventListener, NoteListLoader,
 * NavigationCoordinator, AdController, SubscriptionBilling and PortfolioSection. It then hands
 * them to createViewModel, which calls the NotesViewModel constructor in that same order. The
 * static create builds the factory from the seven providers.
 */
package app.notes3;

import app.ads2.AdController;
import app.analytics.AdEventListener;
import app.navigation2.NavigationCoordinator;
import app.notes.ads.NoteListLoader;
import app.notes4.NoteRepository;

import account2.PortfolioSection;
import account2.SubscriptionBilling;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class TagEditorViewModelFactory implements Factory {
    /**
     * tcProvider must yield a NoteRepository. In get the value is held as Object and cast only at
     * the createViewModel call.
     */
    private final Provider tcProvider;
    private final Provider analyticsProvider;
    /**
     * wcProvider must yield a NoteListLoader, which becomes the third view model argument.
     */
    private final Provider wcProvider;
    private final Provider noteCoordinatorProvider;
    private final Provider adControllerProvider;
    /**
     * firstDataProvider must yield SubscriptionBilling and secondDataProvider must yield
     * PortfolioSection. Swapping them compiles but fails with ClassCastException in get.
     */
    private final Provider firstDataProvider;
    private final Provider secondDataProvider;


    public TagEditorViewModelFactory(@NotNull Provider tcProvider, @NotNull Provider analyticsProvider, @NotNull Provider wcProvider, @NotNull Provider noteCoordinatorProvider, @NotNull Provider adControllerProvider, @NotNull Provider firstDataProvider, @NotNull Provider secondDataProvider) {
        this.tcProvider = tcProvider;
        this.analyticsProvider = analyticsProvider;
        this.wcProvider = wcProvider;
        this.noteCoordinatorProvider = noteCoordinatorProvider;
        this.adControllerProvider = adControllerProvider;
        this.firstDataProvider = firstDataProvider;
        this.secondDataProvider = secondDataProvider;
    }

    /**
     * Every call builds a separate NotesViewModel; the factory itself keeps no instance between
     * calls.
     */
    @Override
    public NotesViewModel get() {
        // All seven providers are queried before construction starts, so an exception from any of
        // them means no view model is built.
        Object tc = this.tcProvider.get();
        
        AdEventListener analytics = (AdEventListener) this.analyticsProvider.get();
        
        NoteListLoader wc = (NoteListLoader) this.wcProvider.get();
        
        NavigationCoordinator noteCoordinator = (NavigationCoordinator) this.noteCoordinatorProvider.get();
        
        AdController adController = (AdController) this.adControllerProvider.get();
        
        SubscriptionBilling subscriptionBilling = (SubscriptionBilling) this.firstDataProvider.get();
        
        PortfolioSection portfolioSection = (PortfolioSection) this.secondDataProvider.get();
        
        return createViewModel((NoteRepository) tc, analytics, wc, noteCoordinator, adController, subscriptionBilling, portfolioSection);
    }
    
    @NotNull
    public static TagEditorViewModelFactory create(@NotNull Provider tcProvider, @NotNull Provider analyticsProvider, @NotNull Provider wcProvider, @NotNull Provider noteCoordinatorProvider, @NotNull Provider adControllerProvider, @NotNull Provider firstDataProvider, @NotNull Provider secondDataProvider) {
        return new TagEditorViewModelFactory(tcProvider, analyticsProvider, wcProvider, noteCoordinatorProvider, adControllerProvider, firstDataProvider, secondDataProvider);
    }

    /**
     * Static path for callers that already hold every dependency. The argument order must match
     * the NotesViewModel constructor call below.
     */
    @NotNull
    public static NotesViewModel createViewModel(@NotNull NoteRepository noteRepo, @NotNull AdEventListener analytics, @NotNull NoteListLoader noteListLoader, @NotNull NavigationCoordinator noteCoordinator, @NotNull AdController adController, @NotNull SubscriptionBilling subscriptionBilling, @NotNull PortfolioSection portfolioSection) {
        return new NotesViewModel(noteRepo, analytics, noteListLoader, noteCoordinator, adController, subscriptionBilling, portfolioSection);
    }
}
