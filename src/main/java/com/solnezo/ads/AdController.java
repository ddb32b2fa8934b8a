package com.solnezo.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * <b>帮助您控制该项目中的谷歌广告</b>
 * <p>创建时替换默认的未捕获异常处理器，AdWorker 线程抛出的异常只记录日志</p>
 */
public final class AdController {
	private AdView adView = null;
	private final AdExceptionHandler adExceptionHandler = new AdExceptionHandler(this);
	/**
	 * Read when the field is initialised, before the constructor installs its own handler.
	 */
	final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

	public AdController(AdView adView) {
		this.adView = adView;
		// The handler captures this controller, so the handler saved one line above is what it
		// falls back to.
		Thread.setDefaultUncaughtExceptionHandler(adExceptionHandler);
	}

	public void loadAd(){
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();
		adView.loadAd(adRequest);
	}

	public void destroyAd() {
		if (adView != null) {
			adView.destroy();
		}
		// Hand the handler back, so no later controller keeps this one, its ad view and activity.
		if (Thread.getDefaultUncaughtExceptionHandler() == adExceptionHandler) {
			Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
		}
	}
}
