// JADBField.java - One column of a JAJODB record: its name and its value.

class JADBField {
	String Name = "";
	String Value = "";

	JADBField() {
	}

	/**
	 * Copies both strings from other; other must not be null.
	 */
	void copy(JADBField other) {
		Name = other.Name;
		Value = other.Value;
	}
}
