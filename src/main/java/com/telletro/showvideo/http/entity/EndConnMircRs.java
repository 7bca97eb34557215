package com.telletro.showvideo.http.entity;

/**
 * Reply to EndConnMircRq; its fields are not read.
 */
public class EndConnMircRs extends BaseEntity {
}
