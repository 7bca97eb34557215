package com.telletro.showvideo.http.entity;

/**
 * Reply to GetRoomRedEnvelopeRq; its fields are not read.
 */
public class GetRoomRedEnvelopeRs extends BaseEntity {
}
