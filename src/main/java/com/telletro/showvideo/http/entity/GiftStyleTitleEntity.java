package com.telletro.showvideo.http.entity;

/**
 * An entry of GetDGiftListRs.tablist; its fields are not read.
 */
public class GiftStyleTitleEntity {
}
