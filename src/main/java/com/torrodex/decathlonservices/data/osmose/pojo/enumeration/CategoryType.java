/*
 * Category types that Gson reads from the JSON strings "0" to "4" through SerializedName. Each
 * constant also carries the matching Integer indicator, so code can convert in both directions,
 * and null or unknown input falls back to UNKNOWN.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.enumeration;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public enum CategoryType {
	@SerializedName("0")
	UNKNOWN(0),
	@SerializedName("1")
	CLASSIC(1),
	@SerializedName("2")
	SPORT(2),
	@SerializedName("3")
	PROMOTION(3),
	@SerializedName("4")
	EVENT(4);

	private Integer indicator;

	CategoryType(Integer indicator) {
		this.indicator = indicator;
	}

	/**
	 * Matches the constant name exactly, case included. For example, "SPORT" returns SPORT and
	 * "sport" returns UNKNOWN.
	 */
	public static CategoryType valueFromName(String name) {
		CategoryType returnType = UNKNOWN;
		if (name == null) {
			return returnType;
		}
		for (CategoryType type : CategoryType.values()) {
			if (type.name().equals(name)) {
				returnType = type;
				break;
			}
		}
		return returnType;
	}

	/**
	 * Compares with Integer.equals. For example, 3 matches PROMOTION's indicator and returns it,
	 * while 7 matches nothing and returns UNKNOWN.
	 */
	public static CategoryType valueFromIndicator(Integer indicator) {
		CategoryType returnType = UNKNOWN;
		if (indicator == null) {
			return returnType;
		}
		for (CategoryType type : CategoryType.values()) {
			if (type.getIndicator().equals(indicator)) {
				returnType = type;
				break;
			}
		}
		return returnType;
	}

	public Integer getIndicator() {
		return indicator;
	}

	public void setIndicator(Integer indicator) {
		this.indicator = indicator;
	}
}
