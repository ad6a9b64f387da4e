/*
 * Builds a NoteEditViewModel. get() casts the value from tradesProvider to NoteRepository and the
 * value from configProvider to TransactionNoteController, then createModel passes both to the
 * constructor.
 */
package notes.edit;

import app.notes4.NoteRepository;
import app.transactionnote.TransactionNoteController;

public final class SummaryViewModelFactory implements dv.d_2 {
    private final mx.a_2 configProvider;
    private final mx.a_2 tradesProvider;

    /**
     * tradesProvider comes first here and in create, and each get() call queries both providers
     * again.
     */
    public SummaryViewModelFactory(mx.a_2 tradesProvider, mx.a_2 configProvider) {
        this.tradesProvider = tradesProvider;
        this.configProvider = configProvider;
    }

    @Override
    public NoteEditViewModel get() {
        return createModel((NoteRepository) this.tradesProvider.get(), (TransactionNoteController) this.configProvider.get());
    }

    public static SummaryViewModelFactory create(mx.a_2 tradesProvider, mx.a_2 configProvider) {
        return new SummaryViewModelFactory(tradesProvider, configProvider);
    }

    public static NoteEditViewModel createModel(NoteRepository tradeRepository, TransactionNoteController portfolioConfig) {
        return new NoteEditViewModel(tradeRepository, portfolioConfig);
    }
}
