/*
 * Creates both movie ad helpers with this activity as context and listener, forwards resume and
 * pause to each, destroys the Vungle helper with the activity, and logs every result the helpers
 * report under the GameActivity tag.
 */
package jp.co.welrovan.game;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import jp.co.welrovan.ad.MovieAdFinishListener;
import jp.co.welrovan.ad.SmaADHelper;
import jp.co.welrovan.ad.VungleHelper;

/**
 * The launcher: sets both movie ad helpers going, forwards the lifecycle to them, and logs every
 * result they report.
 */
public class GameActivity extends Activity implements MovieAdFinishListener {
	private static final String TAG = "GameActivity";
	/**
	 * Public so tests can drive the helpers and read their state directly.
	 */
	public SmaADHelper mSmaADHelper = new SmaADHelper();
	public VungleHelper mVungleHelper = new VungleHelper();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mSmaADHelper.init(this, this);
		mVungleHelper.init(this, this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		mSmaADHelper.resume();
		mVungleHelper.resume();
	}
	@Override
	protected void onPause() {
		mSmaADHelper.pause();
		mVungleHelper.pause();
		super.onPause();
	}
	@Override
	protected void onDestroy() {
		mVungleHelper.destroy();
		super.onDestroy();
	}

	@Override
	public void onAdFinished(boolean isSuccess, int reqCode) {
		// GameActivityTest matches this exact text, so a change to its wording breaks those tests.
		Log.i(TAG, "onAdFinished: isSuccess=" + isSuccess + " reqCode=" + reqCode);
	}
	@Override
	public void onCloseEndCard() {
		Log.i(TAG, "onCloseEndCard");
	}
}
