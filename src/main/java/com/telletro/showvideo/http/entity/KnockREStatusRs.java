package com.telletro.showvideo.http.entity;

/**
 * Reply to KnockREStatusRq; its fields are not read.
 */
public class KnockREStatusRs extends BaseEntity {
}
