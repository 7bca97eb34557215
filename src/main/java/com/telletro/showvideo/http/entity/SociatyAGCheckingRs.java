package com.telletro.showvideo.http.entity;

/**
 * Reply to SociatyAGCheckingRq; its fields are not read.
 */
public class SociatyAGCheckingRs extends BaseEntity {
}
