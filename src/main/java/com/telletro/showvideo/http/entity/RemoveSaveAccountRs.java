package com.telletro.showvideo.http.entity;

/**
 * Reply to RemoveSaveAccountRq; its fields are not read.
 */
public class RemoveSaveAccountRs extends BaseEntity {
}
