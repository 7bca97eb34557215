package com.telletro.showvideo.beauty;

/**
 * The live-push screen's beauty filter, handed on by UyiLiveInterface.ILivePushActivity; nothing
 * here calls its members.
 */
public class FURenderer {
}
