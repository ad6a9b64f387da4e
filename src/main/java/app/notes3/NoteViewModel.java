/*
 * Keeps the note being edited in currentNote and turns UI events into replacement copies of it.
 * Tag additions, tag removals, text edits and loading each store a new Note built by
 * copyWithDefaults$default with the time from NoteKt.getUpdatedOrNow. Results leave through four
 * subjects exposed by getters, analytics events are logged on user actions, and dialogs and sheets
 * are opened via the navigation coordinator. loadNote must run first: while currentNote is null,
 * every edit leaves it null and onSaveClicked sends nothing.
 */
package app.notes3;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import app.analytics.AdEventListener;
import app.navigation2.NavigationCoordinator;
import app.storage.IdProvider;
import app.ui.TextUtilsKt;
import app.viewmodel.DisposableViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import dy.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.analytics.AnalyticsEvent;

import injection3.NoteChipRenderer.ChipItem;
import injection3.NoteTagTypeBottomSheet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kx.b_2;

import note.Note;
import note.NoteKt;

import noteactions.NoteAction;
import noteactions.NoteActionKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.actions.PickerItem;

import pw.a_2;

import kotlin.Lazy;
import px.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;

import qx.CollectionsKt;

import resources.StringResourceIds;

public final class NoteViewModel extends DisposableViewModel {
    private final Resources resources;
    private final AdEventListener analytics;
    private final NavigationCoordinator noteCoordinator;

    /**
     * Receives a Note after loadNote and after each tag addition. Text edits and tag removals
     * change currentNote without publishing here.
     */
    @NotNull
    private final b_2 noteUpdates;
    @NotNull
    private final b_2 errorSubject;
    /**
     * Receives the current note each time onSaveClicked runs while a note is loaded.
     */
    @NotNull
    private final b_2 saveNotes;
    /**
     * Receives Unit.INSTANCE each time the DELETE action item is picked in onActionItemClicked.
     */
    @NotNull
    private final b_2 deleteRequests;
    /**
     * Null until loadNote runs. Afterwards each edit replaces it with a new copy instead of
     * changing the held Note.
     */
    private Note currentNote;

    /**
     * Its e() is called in onCleared, right after the parent's onCleared.
     */
    @NotNull
    private final a_2 disposables2 = new a_2();
    /**
     * Read through Lazy.getValue in getActionItems, producing one PickerItem per NoteAction value
     * in enum order via toPickerItem. The function reads this.resources, which is assigned only in
     * the constructor body after field initializers have run, so it must not be invoked before
     * construction ends.
     */
    @NotNull
    private final Lazy actionItems = LazyKt.a((Function0) (new Function0() {
        @NotNull
        public final List invoke() {
            NoteAction[] actions = NoteAction.values();
            Resources res = NoteViewModel.this.resources;

            // Presized to the number of actions, since each action yields exactly one item.
            ArrayList items = new ArrayList(actions.length);
            for (NoteAction action : actions) {
                items.add(NoteActionKt.toPickerItem(action, res));
            }

            return items;
        }
    }));
    public static final NoteViewModel.Companion Companion = new NoteViewModel.Companion((DefaultConstructorMarker) null);

    public NoteViewModel(@NotNull Resources resources, @NotNull AdEventListener analytics, @NotNull NavigationCoordinator noteCoordinator) {
        super();
        Intrinsics.g(resources, "resources");
        Intrinsics.g(analytics, "analytics");
        Intrinsics.g(noteCoordinator, "noteCoordinator");
        this.resources = resources;
        this.analytics = analytics;
        this.noteCoordinator = noteCoordinator;

        // Each subject comes from b_2.v(). The string beside each one names the element type it
        // carries: Note, Throwable, Note and Unit, in field order.
        b_2 subject = b_2.v();
        Intrinsics.f(subject, "create<Note>()");
        this.noteUpdates = subject;
        subject = b_2.v();
        Intrinsics.f(subject, "create<Throwable>()");
        this.errorSubject = subject;
        subject = b_2.v();
        Intrinsics.f(subject, "create<Note>()");
        this.saveNotes = subject;
        subject = b_2.v();
        Intrinsics.f(subject, "create<Unit>()");
        this.deleteRequests = subject;
    }

    /**
     * The click is logged even with no note loaded; only a loaded note is sent to saveNotes.
     */
    public final void onSaveClicked() {
        this.analytics.onAdDismissed(AnalyticsEvent.Note__Save_clicked);
        Note note = this.currentNote;
        if (note != null) {
            this.saveNotes.d((Object) note);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        this.disposables2.e();
    }

    /**
     * Keeps every portfolio whose id differs from portfolioId, so all matching entries are
     * dropped. With no match the list content is the same, but the copy still carries the time
     * from getUpdatedOrNow.
     */
    private final Note removePortfolioTag(Note note, String portfolioId) {
        long updatedAt = NoteKt.getUpdatedOrNow(note);
        Iterable portfolios = (Iterable) note.getPortfolios();
        Collection remaining = new ArrayList();

        for (Object item : portfolios) {
            Note.Portfolio it = (Note.Portfolio) item;
            if (!Intrinsics.b(it.getPortfolioId(), portfolioId)) {
                remaining.add(item);
            }
        }

        // Mask 55 sets bits 0, 1, 2, 4 and 5, so those arguments keep the note's own values. Only
        // the portfolio list (bit 3) and the updated time (bit 6) come from here.
        return Note.copyWithDefaults$default(note, (String) null, (String) null, 0L, (List) remaining, (List) null, (List) null, updatedAt, 55, (Object) null);
    }

    /**
     * Same filtering as removePortfolioTag, applied to tickers by tickerId.
     */
    private final Note removeTickerTag(Note note, String tickerId) {
        long updatedAt = NoteKt.getUpdatedOrNow(note);
        Iterable tickers = (Iterable) note.getTickers();
        Collection remaining = new ArrayList();

        for (Object item : tickers) {
            Note.Ticker it = (Note.Ticker) item;
            if (!Intrinsics.b(it.getTickerId(), tickerId)) {
                remaining.add(item);
            }
        }

        // Mask 47 leaves bit 4 clear, so only the ticker list and the updated time are replaced.
        return Note.copyWithDefaults$default(note, (String) null, (String) null, 0L, (List) null, (List) remaining, (List) null, updatedAt, 47, (Object) null);
    }

    /**
     * Same filtering as removePortfolioTag, applied to transactions by transactionId.
     */
    private final Note removeTransactionTag(Note note, String transactionId) {
        long updatedAt = NoteKt.getUpdatedOrNow(note);
        Iterable transactions = (Iterable) note.getTransactions();
        Collection remaining = new ArrayList();

        for (Object item : transactions) {
            Note.Transaction it = (Note.Transaction) item;
            if (!Intrinsics.b(it.getTransactionId(), transactionId)) {
                remaining.add(item);
            }
        }

        // Mask 31 leaves bit 5 clear, so only the transaction list and the updated time are
        // replaced.
        return Note.copyWithDefaults$default(note, (String) null, (String) null, 0L, (List) null, (List) null, (List) remaining, updatedAt, 31, (Object) null);
    }

    private final List getActionItems() {
        return (List) this.actionItems.getValue();
    }

    /**
     * Maps the chip subtype to the logged tag value: Label becomes portfolio, Hashtag becomes
     * ticker, and Transaction becomes transaction. Any other ChipItem subtype throws
     * NoWhenBranchMatchedException before anything is logged.
     */
    private final void trackTagDeleted(ChipItem tag) {

        String type;

        if (tag instanceof ChipItem.Label) {
            type = "portfolio";
        } else if (tag instanceof ChipItem.Hashtag) {
            type = "ticker";
        } else if (tag instanceof ChipItem.Transaction) {
            type = "transaction";
        } else {
            throw new NoWhenBranchMatchedException();
        }

        AdEventListener listener = this.analytics;
        Bundle params = BundleKt.bundleOf(TuplesKt.to("tag", type));
        listener.onAdImpression(AnalyticsEvent.Note__Tag_deleted, params);
    }

    /**
     * The new portfolio is merged through a HashSet copy, so an entry equal to an existing one
     * under Note.Portfolio's equals and hashCode is kept once. The set's iteration order, not the
     * old list order, is what CollectionsKt.Q0 receives.
     */
    public final void addPortfolioTag(@NotNull String portfolioId, @NotNull String portfolioTitle) {
        Intrinsics.g(portfolioId, "portfolioId");
        Intrinsics.g(portfolioTitle, "portfolioTitle");
        this.analytics.onAdDismissed(AnalyticsEvent.Note__Add_portfolio_tag);
        Note note = this.currentNote;
        Note updated = note;
        if (note != null) {
            HashSet portfolios = new HashSet((Collection) note.getPortfolios());
            Note.Portfolio portfolio = new Note.Portfolio(portfolioId, portfolioTitle);
            portfolios.add(portfolio);
            long updatedAt = NoteKt.getUpdatedOrNow(note);
            updated = Note.copyWithDefaults$default(note, (String) null, (String) null, 0L, (List) CollectionsKt.Q0((Iterable) portfolios), (List) null, (List) null, updatedAt, 55, (Object) null);
        }

        // When no note is loaded, updated is still null, so the field stays null and nothing is
        // published.
        this.currentNote = updated;
        if (updated != null) {
            this.noteUpdates.d(updated);
        }
    }

    /**
     * Same pattern as addPortfolioTag. The difference is that the ticker id is logged as a bundle
     * parameter, before the null check.
     */
    public final void addTickerTag(@NotNull String tickerId, @NotNull String symbol) {
        Intrinsics.g(tickerId, "tickerId");
        Intrinsics.g(symbol, "symbol");
        AdEventListener listener = this.analytics;
        AnalyticsEvent event = AnalyticsEvent.Note__Add_ticker_tag;
        Bundle params = BundleKt.bundleOf(TuplesKt.to("ticker", tickerId));
        listener.onAdImpression(event, params);
        Note note = this.currentNote;
        Note updated = note;
        if (note != null) {
            HashSet tickers = new HashSet((Collection) note.getTickers());
            Note.Ticker ticker = new Note.Ticker(tickerId, symbol);
            tickers.add(ticker);
            long updatedAt = NoteKt.getUpdatedOrNow(note);
            updated = Note.copyWithDefaults$default(note, (String)null, (String)null, 0L, (List)null, (List)CollectionsKt.Q0((Iterable)tickers), (List)null, updatedAt, 47, (Object)null);
        }

        this.currentNote = updated;
        if (updated != null) {
            this.noteUpdates.d(updated);
        }
    }

    /**
     * Shows the action list under the key delete_action with the titleFirst resource.
     * onActionItemClicked ignores its key argument and reacts only to the DELETE id.
     */
    public final void showDeleteDialog() {
        this.noteCoordinator.showActions("delete_action", this.getActionItems(), StringResourceIds.titleFirst);
    }

    @Nullable
    public final Note getNote() {
        return this.currentNote;
    }

    @NotNull
    public final b_2<Unit> getDeleteRequests() {
        return this.deleteRequests;
    }

    @NotNull
    public final b_2<Throwable> getErrorSubject() {
        return this.errorSubject;
    }

    @NotNull
    public final b_2<Note> getNoteUpdates() {
        return this.noteUpdates;
    }

    @NotNull
    public final b_2<Note> getSaveNotes() {
        return this.saveNotes;
    }

    /**
     * Only NoteTagType values are acted on: PORTFOLIO opens the bottom sheet and TICKER opens the
     * search dialog. Any other object, or any other enum constant, does nothing.
     */
    public final void onTagAction(@NotNull Object tag) {
        Intrinsics.g(tag, "tag");
        NoteTagTypeBottomSheet.NoteTagType type = tag instanceof NoteTagTypeBottomSheet.NoteTagType ? (NoteTagTypeBottomSheet.NoteTagType)tag : null;
        if (type != null) {
            switch (type) {
                case PORTFOLIO:
                    this.noteCoordinator.showBottomSheet();
                    break;
                case TICKER:
                    this.noteCoordinator.showSearchDialog();
            }
        }

    }

    /**
     * Matching is by id, so any PickerItem carrying the DELETE id counts, whatever the key. Each
     * match logs the click and sends one Unit to deleteRequests.
     */
    public final void onActionItemClicked(String key, @NotNull PickerItem actionItem) {
        Intrinsics.g(actionItem, "actionItem");
        if (actionItem.getId() == NoteAction.DELETE.getId()) {
            this.analytics.onAdDismissed(AnalyticsEvent.Note__Delete_clicked);
            b_2 requests = this.deleteRequests;
            Unit unit = Unit.INSTANCE;
            requests.d((Object)unit);
        }

    }

    public final void onAddTagClicked() {
        this.analytics.onAdDismissed(AnalyticsEvent.Note__Add_tag_clicked);
        this.noteCoordinator.showPrimaryDialog();
    }

    /**
     * The deletion is logged only when a note is loaded, before dispatching on the chip type. The
     * new note is stored but not published to noteUpdates.
     */
    public final void removeTag(@NotNull ChipItem tag) {
        Intrinsics.g(tag, "tag");
        Note note = this.currentNote;
        Note updated = note;
        if (note != null) {
            this.trackTagDeleted(tag);
            if (tag instanceof ChipItem.Label) {
                updated = this.removePortfolioTag(note, ((ChipItem.Label)tag).getItemId());
            } else if (tag instanceof ChipItem.Hashtag) {
                updated = this.removeTickerTag(note, ((ChipItem.Hashtag)tag).getItemId());
            } else {
                if (!(tag instanceof ChipItem.Transaction)) {
                    throw new NoWhenBranchMatchedException();
                }

                updated = this.removeTransactionTag(note, ((ChipItem.Transaction)tag).getItemId());
            }
        }

        this.currentNote = updated;
    }

    /**
     * Mask 61 leaves only bit 1 clear, so the text and the updated time change while every other
     * field is kept. Nothing is published, and with no note loaded currentNote stays null.
     */
    public final void updateNoteText(@NotNull String text) {
        Intrinsics.g(text, "text");
        Note note = this.currentNote;
        this.currentNote = note != null ? Note.copyWithDefaults$default(note, (String)null, text, 0L, (List)null, (List)null, (List)null, NoteKt.getUpdatedOrNow(note), 61, (Object)null) : null;
    }


    public final void loadNote(@Nullable Note note, @Nullable Note draft) {
        // The note being edited wins over the draft, the draft over the given note; otherwise a new empty note is made.
        Note it = this.currentNote;
        Note result;
        if (it == null) {
            if (draft == null) {
                if (note != null) {
                    result = note;
                } else {
                    // A new note gets an id from IdProvider, the emptySuffix text, the current
                    // time, three lists from CollectionsKt.k() and 0 as its last field.
                    result = new Note(IdProvider.INSTANCE.getId(), TextUtilsKt.emptySuffix(StringCompanionObject.INSTANCE), System.currentTimeMillis(), CollectionsKt.k(), CollectionsKt.k(), CollectionsKt.k(), 0L);
                }
            } else {
                result = draft;
            }
        } else {
            result = it;
        }

        // The chosen note is always published. A second loadNote therefore re-sends the note
        // already being edited and ignores both arguments.
        this.currentNote = result;
        this.noteUpdates.d(result);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
