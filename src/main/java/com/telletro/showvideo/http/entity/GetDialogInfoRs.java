/*
 * A plain data holder; result and key are set directly, with no logic.
 */
package com.telletro.showvideo.http.entity;

/**
 * Reply to GetDialogInfoRq: the dialog to show.
 */
public class GetDialogInfoRs extends BaseEntity {
	public String result;
	public GetDialogInfoEntity key;
}
