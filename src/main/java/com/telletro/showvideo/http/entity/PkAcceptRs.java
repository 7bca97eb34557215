package com.telletro.showvideo.http.entity;

/**
 * Reply to PkAcceptRq; its fields are not read.
 */
public class PkAcceptRs extends BaseEntity {
}
