/*
 * Wraps the SmaAD video SDK for one activity and one zone, so the game can show a video ad and
 * learn whether it was watched. init must run first: it stores the activity and finish listener,
 * initializes the SDK with the zone id from string resources and then resumes it. Readiness comes
 * from SDK callbacks that set old_isReady and mState, and isReady and getState read those flags
 * back. show starts playback under a request code, and each playback result is posted to the UI
 * thread carrying that stored code.
 */
package jp.co.welrovan.ad;

import android.app.Activity;
import android.util.Log;

import jp.co.welrovan.nightmareharlem.R;
import jp.gmotech.smaad.video.ad.SmaAdVideo;
import jp.gmotech.smaad.video.ad.SmaAdVideoListener;

public class SmaADHelper extends BaseHelper {
	private Activity activity = null;
	/**
	 * Set only at the end of init; resume and pause check it because activity is still null before
	 * init runs.
	 */
	private boolean is_init = false;
	// 0: ready, 1: not ready
	private int mState = 1;
	private boolean old_isReady = false;
	private String userId = "userId";

	/**
	 * Returns a labeled text block holding the zone id read from string resources; it is static,
	 * so it needs only an activity, not an initialized helper.
	 */
	public static String getIdStrings(Activity activity) {
		return "SmaAD:\n"
			   +"  zone_id=" + activity.getString(R.string.smaad_zone_id) + "\n"
			   ;
	}

	public void setState(int state){
		mState = state;
	}
	/**
	 * Recomputes mState from old_isReady on every call, so a value given to setState lasts only
	 * until the next getState; after onSmaAdVideoReady it returns 0, and after onSmaAdVideoStart
	 * it returns 1.
	 */
	public int getState(){
		if(!isReady()){
			old_isReady = false;
			mState = 1;
		}else{
			old_isReady = true;
			mState = 0;
		}
		return mState;
	}

	public void init(Activity activity,MovieAdFinishListener listener) {
		this.activity = activity;
		mFinishListener = listener;
// 必ず初期化してください。
        old_isReady = false;
		mState = 1;

		// SDK初期化
        SmaAdVideo.initialize(activity, activity.getString(R.string.smaad_zone_id), userId, true, m_SmaAdVideoListener);
        Log.d("SmaAD", "SmaAdVideo.initialize(): " + activity.getString(R.string.smaad_zone_id) + " : " + userId);
        // Must be set before resume() below, or that call would skip SmaAdVideo.onResume.
        is_init = true;
		resume();
	}
	public void resume() {
		if(is_init){
        	SmaAdVideo.onResume(activity.getString(R.string.smaad_zone_id));
		}
	}
	public void pause() {
		if(is_init){
        	SmaAdVideo.onPause(activity.getString(R.string.smaad_zone_id));
		}
	}

	public void show(int req_code) {
		// 動画が再生可能な際のみ動画を再生させてください
        if (SmaAdVideo.canPlayVideo(activity.getString(R.string.smaad_zone_id))) {
			// Stored only when playback really starts, so the callbacks below report this code;
			// when no video can play, failure is reported at once with req_code itself and the end
			// card counts as closed.
			mMovieAdReqCode = req_code;
            SmaAdVideo.playVideo(activity, activity.getString(R.string.smaad_zone_id));
        }else{
			if(mFinishListener!=null){
				mFinishListener.onAdFinished(false,req_code);
				mFinishListener.onCloseEndCard();
			}
		}
    }
	public boolean isReady() {
		return old_isReady;
    }

	/**
	 * Null until init; every callback checks it before calling, so results arriving without a
	 * listener are dropped.
	 */
	public MovieAdFinishListener mFinishListener = null;
	public SmaAdVideoListener m_SmaAdVideoListener =
		new SmaAdVideoListener() {
			@Override
			public void onSmaAdEndcardClosed() {
				Log.d("SmaAD", "onSmaAdEndcardClosed()");
                // Result callbacks are forwarded to the UI thread, while the ready and start
                // callbacks below change the flags directly on the calling thread.
                activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(mFinishListener!=null){
							mFinishListener.onCloseEndCard();
						}
					}
				});
			}
			@Override
			public void onSmaAdVideoComplete(String reward) {
				Log.d("SmaAD", "onSmaAdVideoComplete(): " + reward);
                activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(mFinishListener!=null){
							// A completed video reports success here; closing its end card arrives
							// later through onSmaAdEndcardClosed.
							mFinishListener.onAdFinished(true,mMovieAdReqCode);
						}
					}
				});
			}
			@Override
			public void onSmaAdVideoError(int errorCode) {
				Log.d("SmaAD", "onSmaAdVideoError(): errorCode=" + errorCode);
                activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(mFinishListener!=null){
							// Errors and stops both send the same pair that show sends when
							// nothing can play: a failed result with the stored code, then end
							// card closed.
							mFinishListener.onAdFinished(false,mMovieAdReqCode);
							mFinishListener.onCloseEndCard();
						}
					}
				});
			}
			@Override
			public void onSmaAdVideoInitEnd() {
				Log.d("SmaAD", "onSmaAdVideoInitEnd()");
			}
			@Override
			public void onSmaAdVideoInitError(int errorCode) {
				Log.d("SmaAD", "onSmaAdVideoInitError(): errorCode=" + errorCode);
			}
			@Override
			public void onSmaAdVideoReady() {
				Log.d("SmaAD", "onSmaAdVideoReady()");
				mState = 0;
				old_isReady = true;
			}
			@Override
			public void onSmaAdVideoStart() {
				Log.d("SmaAD", "onSmaAdVideoStart()");
				// Readiness is cleared when playback starts and is set again only by
				// onSmaAdVideoReady.
				mState = 1;
				old_isReady = false;
			}
			@Override
			public void onSmaAdVideoStop() {
				Log.d("SmaAD", "onSmaAdVideoStop()");
                activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(mFinishListener!=null){
							mFinishListener.onAdFinished(false,mMovieAdReqCode);
							mFinishListener.onCloseEndCard();
						}
					}
				});
			}
		};

}
