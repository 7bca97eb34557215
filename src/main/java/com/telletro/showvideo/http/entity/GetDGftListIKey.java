package com.telletro.showvideo.http.entity;

/**
 * GetDGiftListRs.lkey; its fields are not read.
 */
public class GetDGftListIKey {
}
