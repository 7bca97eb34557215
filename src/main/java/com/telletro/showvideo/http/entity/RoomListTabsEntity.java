package com.telletro.showvideo.http.entity;

/**
 * An entry of GetDGiftListRs.hlist; its fields are not read.
 */
public class RoomListTabsEntity {
}
