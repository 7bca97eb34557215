package com.telletro.showvideo.http.entity;

/**
 * Reply to GetUserTextListRq; its fields are not read.
 */
public class GetUserTextListRs extends BaseEntity {
}
