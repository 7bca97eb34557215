package com.telletro.showvideo.http.entity;

/**
 * An entry of InitRoomConnMircEntity.stylelist; its fields are not read.
 */
public class ConnMircPkStyleEntity {
}
