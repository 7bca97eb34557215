package com.telletro.showvideo.http.entity;

/**
 * An entry of InitRoomConnMircPkRs.list; its fields are not read.
 */
public class PkTypeListEntity {
}
