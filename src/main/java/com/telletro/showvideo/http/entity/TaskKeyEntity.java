package com.telletro.showvideo.http.entity;

/**
 * UserInfoRsEntity.taskkey; its fields are not read.
 */
public class TaskKeyEntity {
}
