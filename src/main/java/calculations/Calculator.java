/*
 * Declares three calculations on DalvaVanData, each shaped as a Kotlin suspending call that takes
 * a Continuation.
 */
package calculations;

import app.transaction2.DalvaVanData;

import kotlin.coroutines.Continuation;

public interface Calculator {
	Object calculateChange(DalvaVanData data, Continuation cont);
	Object calculateRatio(DalvaVanData portfolios, Continuation cont);
	Object calculateTotal(DalvaVanData portfolio, Continuation cont);
}
