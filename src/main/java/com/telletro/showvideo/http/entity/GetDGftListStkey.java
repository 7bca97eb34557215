package com.telletro.showvideo.http.entity;

/**
 * GetDGiftListRs.stkey; its fields are not read.
 */
public class GetDGftListStkey {
}
