package com.telletro.showvideo.http.entity;

/**
 * Base of the replies that HttpRequest parses with Gson. It declares no field, so a subclass may
 * name its own result, msg and key.
 */
public class BaseEntity {
}
