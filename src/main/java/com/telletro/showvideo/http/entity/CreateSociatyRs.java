package com.telletro.showvideo.http.entity;

/**
 * Reply to CreateSociatyRq; its fields are not read.
 */
public class CreateSociatyRs extends BaseEntity {
}
