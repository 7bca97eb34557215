package com.telletro.showvideo.http.entity;

/**
 * Reply to GetyoungdesRq; its fields are not read.
 */
public class GetyoungdesRs extends BaseEntity {
}
