/*
 * Handles uncaught exceptions once AdController installs this handler process-wide. Exceptions
 * from threads named with the AdWorker prefix are logged and dropped; all others go to the handler
 * that was in place before.
 */
package com.solnezo.ads;

import android.util.Log;

final class AdExceptionHandler implements Thread.UncaughtExceptionHandler{
	final AdController adController;

	AdExceptionHandler(AdController adController){
		this.adController = adController;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable){
		// 非AdMob Thread交给系统处理
		String threadName = thread.getName();
		// The match is case-sensitive and prefix-only, so AdWorker-3 is swallowed but adworker is
		// not.
		if(threadName.startsWith("AdWorker")){
			Log.w("ADMOB", "AdWorker thread thrown an exception.", throwable);
			return;
		}

		// 交给系统异常处理器处理
		Thread.UncaughtExceptionHandler defaultHandler = adController.defaultHandler;
		if(defaultHandler == null){
			throw new RuntimeException("No default uncaught exception handler.", throwable);
		}
		defaultHandler.uncaughtException(thread, throwable);
	}
}
