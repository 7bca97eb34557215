package com.telletro.showvideo.http.entity;

/**
 * Reply to SociatyAGManageRq; its fields are not read.
 */
public class SociatyAGManageRs extends BaseEntity {
}
