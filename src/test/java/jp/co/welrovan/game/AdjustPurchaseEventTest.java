/*
 * Checks that the two product-id lookups of AdjustPurchaseEvent return the expected token and
 * price, and give null for unknown ids, for null, and for ids of the other kind.
 */
package jp.co.welrovan.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class AdjustPurchaseEventTest {
	@Test
	public void lookups() {
		AdjustPurchaseEvent regular = AdjustPurchaseEvent.getPurchaseEvent("jp.co.welrovan.nightmareharlem_003");
		assertEquals("l7vqpr", regular.getAdjustToken());
		// With a delta of 0, the price must match exactly.
		assertEquals(1080, regular.getPrice(), 0);

		AdjustPurchaseEvent main8 = AdjustPurchaseEvent.getBonusStoryPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_8_2_15");
		assertEquals("2zi7c1", main8.getAdjustToken());
		assertEquals(360, main8.getPrice(), 0);
		assertEquals(480, AdjustPurchaseEvent.getBonusStoryPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_8_2_15").getPrice(), 0);

		assertNull(AdjustPurchaseEvent.getPurchaseEvent("jp.co.welrovan.nightmareharlem_009"));
		assertNull(AdjustPurchaseEvent.getPurchaseEvent(null));
		// Regular and bonus-story ids are looked up apart: each lookup rejects the other's ids, as
		// here and in the last assertion.
		assertNull(AdjustPurchaseEvent.getBonusStoryPurchaseEvent("jp.co.welrovan.nightmareharlem_001"));
		assertNull(AdjustPurchaseEvent.getBonusStoryPurchaseEvent(null));
		assertNull(AdjustPurchaseEvent.getPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_8_2_15"));
	}
}
