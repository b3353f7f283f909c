/*
 * Runs GameActivity under Robolectric with the stub SDKs and checks the results its ad helpers
 * report by reading the activity's log lines.
 */
package jp.co.welrovan.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import jp.co.welrovan.ad.SmaADHelper;
import jp.co.welrovan.ad.VungleHelper;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	/**
	 * Returns the messages logged under the activity's tag and then clears the log, so each call
	 * sees only what was logged since the last one.
	 */
	private static List<String> results() {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GameActivity")) {
			messages.add(item.msg);
		}
		ShadowLog.clear();
		return messages;
	}

	@Test
	public void start() {
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
		GameActivity game = controller.get();
		assertTrue(game.mSmaADHelper.isReady());
		assertTrue(game.mVungleHelper.isReady());
		assertEquals(0, game.mSmaADHelper.getState());
		assertEquals(0, game.mVungleHelper.getState());
		// Drops the lines logged during setup.
		results();

		game.mSmaADHelper.show(3);
		assertEquals(Arrays.asList("onAdFinished: isSuccess=true reqCode=3", "onCloseEndCard"), results());
		assertEquals(1, game.mSmaADHelper.getState());
		// The stub's video was used up by the first show and only a resume loads another, so this
		// show reports failure.
		game.mSmaADHelper.show(4);
		assertEquals(Arrays.asList("onAdFinished: isSuccess=false reqCode=4", "onCloseEndCard"), results());

		game.mVungleHelper.show(5);
		assertEquals(Arrays.asList("onAdFinished: isSuccess=true reqCode=5"), results());
		assertEquals(1, game.mVungleHelper.getState());
		// Unlike SmaAD, a Vungle show with no ad loaded is expected to log nothing at all.
		game.mVungleHelper.show(6);
		assertEquals(Arrays.asList(), results());

		// A pause and resume makes both stubs load a new ad, so both helpers are ready again.
		controller.pause().resume();
		assertTrue(game.mSmaADHelper.isReady());
		assertTrue(game.mVungleHelper.isReady());
		controller.pause().stop().destroy();
	}

	@Test
	public void sdkErrorsReportFailure() {
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		results();
		// Calls the helpers' SDK listeners directly to feign errors; reqCode is 0 because no show
		// has set one and BaseHelper starts it at 0.
		game.mSmaADHelper.m_SmaAdVideoListener.onSmaAdVideoError(1);
		game.mSmaADHelper.m_SmaAdVideoListener.onSmaAdVideoStop();
		assertEquals(Arrays.asList("onAdFinished: isSuccess=false reqCode=0", "onCloseEndCard",
				"onAdFinished: isSuccess=false reqCode=0", "onCloseEndCard"), results());
		game.mVungleHelper.m_vungleAdsListener.onAdEnd(false, false);
		game.mVungleHelper.m_vungleAdsListener.onAdUnavailable("none");
		assertEquals(Arrays.asList("onAdFinished: isSuccess=false reqCode=0",
				"onAdFinished: isSuccess=false reqCode=0"), results());
	}

	@Test
	public void idStringsComeFromResources() {
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		// Both expect placeholder ids, so the resources this test build reads must hold these
		// values.
		assertEquals("SmaAD:\n  zone_id=placeholder_zone_id\n", SmaADHelper.getIdStrings(game));
		assertEquals("Vungle:\n  app_id=placeholder_app_id\n", VungleHelper.getIdStrings(game));
	}
}
