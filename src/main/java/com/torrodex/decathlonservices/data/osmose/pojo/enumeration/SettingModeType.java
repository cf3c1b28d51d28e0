package com.torrodex.decathlonservices.data.osmose.pojo.enumeration;

@SuppressWarnings("unused")
public enum SettingModeType {
	/**
	 * The mode is the path segment of the setting calls.
	 */
	APP("app"),
	CUBE("cube"),
	LIGHT("light");

	private String mode;

	SettingModeType(String mode) {
		this.mode = mode;
	}

	public String getMode() {
		return mode;
	}
}
