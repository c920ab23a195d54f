package com.velririx.sxm.pubcollected.model;

/**
 * One question and answer: its row id, the question (title) and the answer (content).
 */
public class Notice {
	private Integer id;
	private String title;
	private String content;

	public Notice() {
	}

	public Notice(String title, String content) {
		this.title = title;
		this.content = content;
	}

	public Notice(Integer id, String title, String content) {
		this.id = id;
		this.title = title;
		this.content = content;
	}

	public Integer getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
