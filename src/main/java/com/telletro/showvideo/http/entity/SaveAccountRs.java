package com.telletro.showvideo.http.entity;

/**
 * Reply to SaveAccountRq; its fields are not read.
 */
public class SaveAccountRs extends BaseEntity {
}
