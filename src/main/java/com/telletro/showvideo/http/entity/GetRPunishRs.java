package com.telletro.showvideo.http.entity;

/**
 * Reply to GetRPunishRq; its fields are not read.
 */
public class GetRPunishRs extends BaseEntity {
}
