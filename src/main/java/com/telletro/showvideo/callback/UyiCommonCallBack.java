/*
 * Callers also use it as a plain signal, some with a code in successDes and data in failReason.
 */
package com.telletro.showvideo.callback;

/**
 * The common reply of a job: whether it succeeded, with a description of the success or the reason
 * of the failure.
 */
public interface UyiCommonCallBack {
	void commonCallback(boolean isSuccess, String successDes, String failReason);
}
