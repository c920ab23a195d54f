package com.velririx.sxm.pubcollected.model;

/**
 * One scoreboard row: points (pages), ranking (id), device id (publishDate), nickname (title) and QQ (author).
 */
public class Publication {
	private int pages;
	private int id;
	private String publishDate;
	private String title;
	private String author;

	public int getPages() {
		return pages;
	}

	public int getId() {
		return id;
	}

	public String getPublishDate() {
		return publishDate;
	}

	public String getTitle() {
		return title;
	}

	public String getAuthor() {
		return author;
	}

	public void setPages(int pages) {
		this.pages = pages;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setPublishDate(String publishDate) {
		this.publishDate = publishDate;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setAuthor(String author) {
		this.author = author;
	}
}
