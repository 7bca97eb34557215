// Stand-in for Tinker's TinkerApplication (the hot-patch loader is not served here): a plain
// Application shell that creates the delegate class named in its constructor and hands it the
// application's onCreate. It loads no patch; the loader class name is kept but not used.
package com.tencent.tinker.loader.app;

import android.app.Application;

public abstract class TinkerApplication extends Application {

	private final String delegateClassName;
	private Object delegate;

	protected TinkerApplication(int tinkerFlags, String delegateClassName, String loaderClassName, boolean tinkerLoadVerifyFlag) {
		this.delegateClassName = delegateClassName;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		try {
			// Only onCreate is forwarded here; Tinker's TinkerApplication also passes the other
			// lifecycle calls to its delegate.
			delegate = Class.forName(delegateClassName).getConstructor(Application.class).newInstance(this);
			delegate.getClass().getMethod("onCreate").invoke(delegate);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot start " + delegateClassName, e);
		}
	}
}
