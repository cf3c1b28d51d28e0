/*
 * Kinds of related-product data, each with a short field code. getGroupName derives a lowercase
 * key from the constant name, so SIZE_GUIDE gives "size_guide".
 */
package com.torrodex.decathlonservices.data.osmose.pojo.enumeration;

@SuppressWarnings("unused")
public enum RelatedProductDataType {
	SIMILAR("S"),
	RECOMMENDED("R"),
	SIZE_GUIDE("SG");

	private String field;

	RelatedProductDataType(String field) {
		this.field = field;
	}

	/**
	 * @return groupName with lower case
	 */
	public String getGroupName() {
		return name().toLowerCase();
	}

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}
}
