/*
 * Immutable pair of a gate name and a boolean value, with equality, hash code and text all derived
 * from both fields.
 */
package app.gatekeeper;

import dy.s_2;

public final class GateKeeper {

	private final String name;
    private final boolean value;


    public GateKeeper(String name, boolean value) {
        s_2.g(name, "name");
        this.name = name;
        this.value = value;
    }

    public final String getName() {
		return this.name;
	}

    public final boolean getValue() {
		return this.value;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		boolean opt = obj instanceof GateKeeper;
		if (!opt) {
			return false;
		}
		GateKeeper gateKeeper = (GateKeeper)obj;
		// Names are compared first, and the value is checked only when the names pass s_2.b.
		if (!s_2.b(this.name, gateKeeper.name)) {
			return false;
		}
		return this.value == gateKeeper.value;
	}

	@Override
	public int hashCode() {
		// The name's hash is multiplied by 31, then 1 is added for true and 0 for false; for
		// example, a name hashing to 97 with value true gives 3008.
		return this.name.hashCode() * 31 + (this.value ? 1 : 0);
	}

	@Override
	public String toString() {
		return "GateKeeper(name=" + this.name + ", value=" + this.value + ")";
	}
}
