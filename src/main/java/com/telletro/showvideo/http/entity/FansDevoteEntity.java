package com.telletro.showvideo.http.entity;

/**
 * An entry of a user's devote list (dlist); its fields are not read.
 */
public class FansDevoteEntity {
}
