package com.telletro.showvideo.http.entity;

/**
 * Reply to RoomMircRq; its fields are not read.
 */
public class RoomMircRs extends BaseEntity {
}
