package com.telletro.showvideo.http.entity;

/**
 * Reply to SetAppnotifyRq; its fields are not read.
 */
public class SetAppnotifyRs extends BaseEntity {
}
