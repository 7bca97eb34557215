package com.telletro.showvideo.http.entity;

/**
 * Handed on by UyiLiveInterface; its fields are not read.
 */
public class PrettyCodeRecommendtListEntity {
}
