package com.telletro.showvideo.entity;

/**
 * One message of a live room's chat list (LiveroomMessageAdapter's rows).
 */
public class MessageEntity {
}
