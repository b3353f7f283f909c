/*
 * Stand-in for the SmaAD video SDK: no registry this project reaches serves it, and ad services are
 * not rebuilt. It keeps a listener and at most one loaded video per zone; a play uses the video
 * up, and the next resume loads another. Callbacks are made on the calling thread.
 */
package jp.gmotech.smaad.video.ad;

import android.app.Activity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SmaAdVideo {
	private static final Map<String, SmaAdVideoListener> listeners = new HashMap<String, SmaAdVideoListener>();
	private static final Map<String, String> userIds = new HashMap<String, String>();
	private static final Set<String> loadedZones = new HashSet<String>();

	public static void initialize(Activity activity, String zoneId, String userId, boolean isTest, SmaAdVideoListener listener) {
		listeners.put(zoneId, listener);
		userIds.put(zoneId, userId);
		listener.onSmaAdVideoInitEnd();
		load(zoneId);
	}

	public static void onResume(String zoneId) {
		if (!loadedZones.contains(zoneId)) {
			load(zoneId);
		}
	}

	public static void onPause(String zoneId) {
	}

	public static boolean canPlayVideo(String zoneId) {
		return loadedZones.contains(zoneId);
	}

	public static void playVideo(Activity activity, String zoneId) {
		if (loadedZones.remove(zoneId)) {
			SmaAdVideoListener listener = listeners.get(zoneId);
			listener.onSmaAdVideoStart();
			listener.onSmaAdVideoComplete(userIds.get(zoneId));
			listener.onSmaAdEndcardClosed();
		}
	}

	private static void load(String zoneId) {
		SmaAdVideoListener listener = listeners.get(zoneId);
		if (listener != null) {
			loadedZones.add(zoneId);
			listener.onSmaAdVideoReady();
		}
	}
}
