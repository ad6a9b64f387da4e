/*
 * Seven wizard stages, declared in order from INTRO to RESULT; ordinal() follows that order.
 */
package wizard;

public enum WizardStep {
	INTRO,
	TRANSACTIONS_SOURCE,
	MAPPING_SOURCE,
	MISSING_TYPES,
	MISSING_TICKERS,
	SETTINGS,
	RESULT
}
