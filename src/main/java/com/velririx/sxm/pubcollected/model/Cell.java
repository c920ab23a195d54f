package com.velririx.sxm.pubcollected.model;

/**
 * A submission put up for review: its id (column), app id (row), text (hint), module (label), table (text) and its like/unlike counts (offset/length).
 */
public class Cell {
	private int column;
	private int row;
	private String hint;
	private String label;
	private String text;
	private int offset;
	private int length;

	public int getColumn() {
		return column;
	}

	public int getRow() {
		return row;
	}

	public String getHint() {
		return hint;
	}

	public String getLabel() {
		return label;
	}

	public String getText() {
		return text;
	}

	public void setColumn(int column) {
		this.column = column;
	}

	public void setRow(int row) {
		this.row = row;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setLength(int length) {
		this.length = length;
	}
}
