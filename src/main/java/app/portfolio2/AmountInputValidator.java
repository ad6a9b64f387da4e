/*
 * Amount field validator that accepts every input: emit always returns true, and only empty text
 * pushes "0" into the class's own amount stream.
 */
package app.portfolio2;

import app.viewmodel.TextQueryState;

public final class AmountInputValidator extends TextQueryState {
    private final kx.b_2<String> amountStream;

    public AmountInputValidator() {
        this.amountStream = kx.b_2.v();
    }

    @Override
    protected boolean emit(String text) {
        // An empty amount is treated as zero
        if (text.length() == 0) {
            this.amountStream.d("0");
        }

        return true;
    }

    /**
     * Non-empty text never reaches this stream from emit.
     */
    public final kx.b_2<String> getAmountStream() {
        return this.amountStream;
    }
}
