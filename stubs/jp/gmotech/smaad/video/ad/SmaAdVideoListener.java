/*
 * Stand-in for the SmaAD video SDK's listener: no registry this project reaches serves the SDK.
 */
package jp.gmotech.smaad.video.ad;

public interface SmaAdVideoListener {
	void onSmaAdEndcardClosed();
	void onSmaAdVideoComplete(String reward);
	void onSmaAdVideoError(int errorCode);
	void onSmaAdVideoInitEnd();
	void onSmaAdVideoInitError(int errorCode);
	void onSmaAdVideoReady();
	void onSmaAdVideoStart();
	void onSmaAdVideoStop();
}
