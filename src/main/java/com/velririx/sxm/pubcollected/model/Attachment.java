package com.velririx.sxm.pubcollected.model;

/**
 * One invite record: my code (name), the friend's code (type), points (width), reward (height) and date (description).
 */
public class Attachment {
	private String name;
	private String type;
	private int width;
	private int height;
	private String description;

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public String getDescription() {
		return description;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
