/*
 * Defines the two callbacks through which ad helpers report video results.
 */
package jp.co.welrovan.ad;

/**
 * The game's side of the movie ad helpers: every result of a video reaches it here.
 */
public interface MovieAdFinishListener {
	void onAdFinished(boolean isSuccess, int reqCode);
	void onCloseEndCard();
}
