/*
 * Holds a list of fields and one button that carries only a title, both set once at construction
 * and only read afterwards.
 */
package wizard;

import dy.s_2;

import java.util.List;

public final class WizardState {
	private final List fields;
	private final Button2 button;

	public WizardState(List fields, Button2 button) {
		s_2.g(fields, "fields");
		s_2.g(button, "button");
		this.fields = fields;
		this.button = button;
	}

	public final Button2 getButton() {
		return this.button;
	}

	/**
	 * Returns the stored list itself, so changes made through the returned reference are seen by
	 * this state.
	 */
	public final List getFields() {
		return this.fields;
	}

	public static final class Button2 {
		private final String title;

		public Button2(String title) {
			s_2.g(title, "title");
			this.title = title;
		}

		public final String getTitle() {
			return this.title;
		}
	}
}
