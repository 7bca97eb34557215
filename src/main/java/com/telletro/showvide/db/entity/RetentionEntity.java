/*
 * Holds just the row id, the table's only column.
 */
package com.telletro.showvide.db.entity;

/**
 * One stored retention record (retention table), uploaded as JSON and then deleted by _id.
 */
public class RetentionEntity {
	public int _id;
}
