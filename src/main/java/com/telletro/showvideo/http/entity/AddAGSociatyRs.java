package com.telletro.showvideo.http.entity;

/**
 * Reply to AddAGSociatyRq; its fields are not read.
 */
public class AddAGSociatyRs extends BaseEntity {
}
