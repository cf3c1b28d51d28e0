/*
 * One category node as read by Gson, with an id, label, level, a specialType flag, a CategoryType
 * and a nested parent of the same class. A caller can follow getParent upward until it returns
 * null.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.hierarchy;

import com.torrodex.decathlonservices.data.osmose.pojo.enumeration.CategoryType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class HierarchyItem {
	@SerializedName("id")
	@Expose
	private Long id;

	@SerializedName("label")
	@Expose
	private String label;

	@SerializedName("level")
	@Expose
	private Integer level;

	/**
	 * As a primitive, this field reads as false when the JSON omits it, never null.
	 */
	@SerializedName("specialType")
	@Expose
	private boolean specialType;

	/**
	 * Recursive field: Gson builds each ancestor as a separate nested object from the nested JSON.
	 */
	@SerializedName("parent")
	@Expose
	private HierarchyItem parent;

	@SerializedName("type")
	@Expose
	private CategoryType type;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public boolean isSpecialType() {
		return specialType;
	}

	public void setSpecialType(boolean specialType) {
		this.specialType = specialType;
	}

	public HierarchyItem getParent() {
		return parent;
	}

	public void setParent(HierarchyItem parent) {
		this.parent = parent;
	}

	public CategoryType getType() {
		// A missing "type", or a value that no SerializedName matches, leaves the field null. The
		// getter swaps in UNKNOWN and stores it.
		if (type == null) {
			type = CategoryType.UNKNOWN;
		}
		return type;
	}

	public void setType(CategoryType type) {
		this.type = type;
	}
}
