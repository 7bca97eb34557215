package com.telletro.showvideo.http.entity;

/**
 * Reply to ModifySociatyInfoRq; its fields are not read.
 */
public class ModifySociatyInfoRs extends BaseEntity {
}
