package com.telletro.showvideo.http.entity;

/**
 * A gift of GetDGiftListRs.list; its fields are not read.
 */
public class GoodsListRsEntity {
}
