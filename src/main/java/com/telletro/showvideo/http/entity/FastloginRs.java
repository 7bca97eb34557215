package com.telletro.showvideo.http.entity;

/**
 * Reply to FastloginRq; its fields are not read.
 */
public class FastloginRs extends BaseEntity {
}
