package com.telletro.showvideo.http.entity;

/**
 * Reply to GetUserListRq; its fields are not read.
 */
public class GetUserListRs extends BaseEntity {
}
