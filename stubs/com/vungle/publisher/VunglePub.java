/*
 * Stand-in for the Vungle 4 SDK: no registry this project reaches serves it, and ad services are
 * not rebuilt. It holds at most one loaded ad; a play uses it up, and the next resume loads
 * another. Callbacks are made on the calling thread.
 */
package com.vungle.publisher;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VunglePub {
	private static final VunglePub instance = new VunglePub();
	private static final int VIDEO_MILLIS = 15000;
	private final List<EventListener> listeners = new ArrayList<EventListener>();
	private boolean adLoaded = false;

	public static VunglePub getInstance() {
		return instance;
	}

	/**
	 * Does nothing; the real SDK initialises with the app id here.
	 */
	public void init(Context context, String appId) {
	}

	public void setEventListeners(EventListener... eventListeners) {
		listeners.clear();
		Collections.addAll(listeners, eventListeners);
	}

	public void clearEventListeners() {
		listeners.clear();
	}

	public void onResume() {
		if (!adLoaded) {
			adLoaded = true;
			for (EventListener listener : listeners) {
				listener.onAdPlayableChanged(true);
			}
		}
	}

	public void onPause() {
	}

	public boolean isAdPlayable() {
		return adLoaded;
	}

	/**
	 * Reports a full view at once; the real SDK first shows a full-screen ad.
	 */
	public void playAd() {
		if (!adLoaded) {
			for (EventListener listener : listeners) {
				listener.onAdUnavailable("no ad loaded");
			}
			return;
		}
		adLoaded = false;
		for (EventListener listener : listeners) {
			listener.onAdStart();
			listener.onVideoView(true, VIDEO_MILLIS, VIDEO_MILLIS);
			listener.onAdEnd(true, false);
			listener.onAdPlayableChanged(false);
		}
	}
}
