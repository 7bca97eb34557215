package com.telletro.showvideo.http.entity;

/**
 * The key of GetAgSociatyInfoRs; its fields are not read.
 */
public class GetAgSociatyInfoKey {
}
