package com.telletro.showvideo.http.entity;

/**
 * Reply to GetNumberByTokenRq; its fields are not read.
 */
public class GetNumberByTokenRs extends BaseEntity {
}
