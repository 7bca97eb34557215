package com.telletro.showvideo.analysis;

/**
 * An analytics service the app reports to (SensorsDataAnalysis).
 */
public interface IAnalysisData {

	/** Starts the service; runs before the other calls. */
	void initAnalysisData();

	/** Ties the events from now on to the signed-in user. */
	void login(String userId);

	/** Reports the app's installation. */
	void trackInstallation();
}
