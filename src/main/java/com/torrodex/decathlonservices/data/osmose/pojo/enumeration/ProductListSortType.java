/*
 * Two sort choices for product lists: DEFAULT and PRICE.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.enumeration;

@SuppressWarnings("unused")
public enum ProductListSortType {
	DEFAULT,
	PRICE
}
