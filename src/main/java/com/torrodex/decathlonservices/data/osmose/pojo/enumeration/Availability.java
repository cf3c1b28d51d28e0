/*
 * Availability states, each tied to a one-letter indicator. Two lookups map a constant name or an
 * indicator back to a state, and both fall back to NULL for null or unmatched input.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.enumeration;

@SuppressWarnings("unused")
public enum Availability {
	NULL("N"),
	AVAILABLE("A"),
	UNAVAILABLE("U"),
	PARTIALLY_AVAILABLE("P");

	private String indicator;

	Availability(String indicator) {
		this.indicator = indicator;
	}

	/**
	 * The comparison against name() is exact and case-sensitive: "AVAILABLE" gives AVAILABLE,
	 * while "available" gives NULL.
	 */
	public static Availability valueFromName(String name) {
		Availability returnType = NULL;
		if (name == null) {
			return returnType;
		}
		for (Availability type : Availability.values()) {
			if (type.name().equals(name)) {
				returnType = type;
				break;
			}
		}
		return returnType;
	}

	public static Availability valueFromIndicator(String indicator) {
		Availability returnType = NULL;
		if (indicator == null) {
			return returnType;
		}
		for (Availability type : Availability.values()) {
			if (type.getIndicator().equals(indicator)) {
				returnType = type;
				break;
			}
		}
		return returnType;
	}

	public String getIndicator() {
		return indicator;
	}

	public void setIndicator(String indicator) {
		this.indicator = indicator;
	}
}
