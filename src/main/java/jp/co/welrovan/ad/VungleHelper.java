/*
 * Wraps the VunglePub singleton so the game can play a video ad and learn through a finish
 * listener whether it was watched. init binds the activity and listener, initializes the SDK with
 * the app id from string resources, registers the event listener and then resumes. Readiness lives
 * in static fields updated by onAdPlayableChanged, so all instances of this class share one state.
 * show plays only when that flag is set, and onAdEnd or onAdUnavailable posts the result, with the
 * stored request code, to the UI thread.
 */
package jp.co.welrovan.ad;

import android.app.Activity;
import android.util.Log;

import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

import jp.co.welrovan.nightmareharlem.R;

public class VungleHelper extends BaseHelper {
	private Activity activity = null;
	// 0: ready, 1: not ready
	private static int mState = 1;
	/**
	 * Static and written by the SDK callback, so isReady gives the same answer on every instance.
	 */
	private static boolean old_isReady = false;
	private static boolean is_finish = false;
	private VunglePub   vunglePub = null;

	public MovieAdFinishListener mFinishListener = null;

	public static String getIdStrings(Activity activity) {
		return "Vungle:\n"
			   +"  app_id=" + activity.getString(R.string.vungle_app_id) + "\n"
			   ;
	}

	public void init(Activity activity,MovieAdFinishListener listener) {
		this.activity = activity;
		mFinishListener = listener;
        vunglePub = VunglePub.getInstance();
        vunglePub.init(activity, activity.getString(R.string.vungle_app_id));
		vunglePub.setEventListeners(m_vungleAdsListener);
		Log.i("VungleHelper::", "init: version:VungleDroid/4.0.3 app_id = " + activity.getString(R.string.vungle_app_id));
		resume();
	}

	public void resume(){
		if (vunglePub != null) {
			vunglePub.onResume();
			Log.i("VungleHelper::", "init: isAdPlayable: " + vunglePub.isAdPlayable());
		}
	}
	public void pause(){
		if (vunglePub != null) {
			vunglePub.onPause();
		}
	}
	/**
	 * Removes the event listeners, after which results no longer reach mFinishListener and the
	 * ready flag stops changing.
	 */
	public void destroy(){
		if (vunglePub != null) {
			vunglePub.clearEventListeners();
		}
	}

	public void show(int req_code) {
		// When no ad is playable this returns without calling the listener, so callers get no
		// failure result, unlike SmaADHelper.show.
		if (isReady()) {
			mMovieAdReqCode = req_code;
			is_finish = false;
			vunglePub.playAd();
		}
	}
	public boolean isReady() {
		return old_isReady;
    }

	public void setState(int state){
		mState = state;
	}
	public int getState(){
		if(!isReady()){
			mState = 1;
		}else{
			mState = 0;
		}
		return mState;
	}

	public EventListener m_vungleAdsListener = new EventListener() {
		@Override
		public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
			Log.w("Vungle::", "onVideoView(): isCompletedView=" + isCompletedView + " watchedMillis=" + watchedMillis + " videoDurationMillis=" + videoDurationMillis);
		}
		@Override
		public void onAdStart() {
		}
		@Override
		public void onAdEnd(final boolean wasSuccessfulView,boolean wasCallToActionClicked) {
			Log.i("Vungle::", "onAdEnd(): skipped=" + wasCallToActionClicked + "  wasSuccessfulView=" + wasSuccessfulView);
			// Any view not marked successful reports false; both branches use mMovieAdReqCode as
			// last set by show.
			if(wasSuccessfulView){
                activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(mFinishListener!=null){
							mFinishListener.onAdFinished(true,mMovieAdReqCode);
						}
					}
				});
			}else{
                activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(mFinishListener!=null){
							mFinishListener.onAdFinished(false,mMovieAdReqCode);
						}
					}
				});
			}
		}
		@Override public void onAdPlayableChanged(final boolean isAdPlayable) {
			Log.d("Vungle::", "onAdPlayableChanged: "+isAdPlayable);
			// When the flag goes from true to false, mState becomes 1; any playable update sets 0;
			// false after false leaves mState unchanged, though getState recomputes it from
			// old_isReady anyway.
			if(old_isReady && !isAdPlayable){
				mState = 1;
			}else if(isAdPlayable){
				mState = 0;
			}
			old_isReady = isAdPlayable;
		}
		@Override
		public void onAdUnavailable(String reason) {
			Log.d("Vungle::", "onAdUnavailable: "+reason);
			// Reports failure to the listener with mMovieAdReqCode as last set by show.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if(mFinishListener!=null){
						mFinishListener.onAdFinished(false,mMovieAdReqCode);
					}
				}
			});
		}
	};

}
