/*
 * Holds the request code each movie ad helper reports with results, starting at zero.
 */
package jp.co.welrovan.ad;

/**
 * The base of the movie ad helpers. Each helper keeps here the request code of the video it
 * plays, and reports it with every result of that video.
 */
public abstract class BaseHelper {
	protected int mMovieAdReqCode = 0;
}
