/*
 * Maps store product ids to an adjust token and a price through two fixed in-memory tables, one
 * for regular products and one for bonus-story products. Each table is built on the first lookup
 * that needs it and then kept in a static list for the rest of the process. Both getters scan
 * their table in insertion order and return the first entry whose product id equals the argument,
 * or null when none does. Entries cannot change after construction, and callers receive the shared
 * table instance rather than a copy.
 */
package jp.co.welrovan.game;

import java.util.ArrayList;
import java.util.List;

public class AdjustPurchaseEvent {
	/**
	 * Null until the first getPurchaseEvent call fills it with eight entries; it is never rebuilt
	 * after that.
	 */
	private static List<AdjustPurchaseEvent> list = null;
	/**
	 * Null until the first getBonusStoryPurchaseEvent call fills it with 64 entries; later calls
	 * reuse it.
	 */
	private static List<AdjustPurchaseEvent> bonusStorylist = null;
	private String productId = null;
	private String adjustToken = null;
	/**
	 * Held as a double although every table value is a whole number, so 120 is stored as 120.0.
	 */
	private double price = 0;

	/**
	 * Lookup for regular products only; since the table never changes once built, repeated calls
	 * with the same id return the same object.
	 */
	static AdjustPurchaseEvent getPurchaseEvent(String productId){
		// This null check makes the table build just once; every later call goes straight to the
		// scan.
		if (list == null) {
			list = new ArrayList<AdjustPurchaseEvent>();
			/* product_id,adjust_token,price */
			list.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_001","dqcwzu",120));
			list.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_002","9jc22n",600));
			list.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_003","l7vqpr",1080));
			list.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_004","w9e3ml",2000));
			list.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_005","x2wgj0",3000));
			list.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_006","9torfd",4800));
			list.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_007","3o6zni",6800));
			list.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_008","nyi1no",9800));
		}
		// Linear scan: for "jp.co.welrovan.nightmareharlem_003" it passes two entries and returns
		// the one priced 1080. equals is called on the stored id, so a null argument matches
		// nothing instead of throwing.
		for(AdjustPurchaseEvent event:list){
			if(event.getProductId().equals(productId)){
				return event;
			}
		}
		// Reached for any id missing from this table, including bonus-story ids, which only
		// getBonusStoryPurchaseEvent finds.
		return null;
	}

	/**
	 * Same lazy build and scan as getPurchaseEvent, but over the bonus-story table; neither getter
	 * looks in the other's table.
	 */
	static AdjustPurchaseEvent getBonusStoryPurchaseEvent(String productId){
		if (bonusStorylist == null) {
			bonusStorylist = new ArrayList<AdjustPurchaseEvent>();
			/* product_id,adjust_token,price */
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_1_2_11","3hnxs1",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_1_5_15","79ay38",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_1_8_1","724i3o",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_1_9_14","9zolmt",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_2_10_11","gd8fkm",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_2_2_13","oohos6",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_2_5_13","mav2v7",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_2_8_4","xgtwmu",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_3_10_2","5r9kol",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_3_2_15","286e0k",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_3_5_12","ozs61q",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_3_7_14","j9y77h",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_4_10_10","d47u1l",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_4_2_15","u1ktfo",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_4_5_15","yj6or1",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_4_8_5","ulspk5",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_5_10_10","4h26sh",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_5_2_15","wia0en",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_5_5_15","qa2crb",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_5_8_5","dx01dm",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_6_10_10","6bd5gn",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_6_2_15","1246xx",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_6_5_15","77inpl",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_6_8_5","c7ar3g",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_9_2_15","8btbgy",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_9_5_15","6pjeh2",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_9_8_15","igbl5s",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_9_9_15","p7hv6k",360));

			// The main_ entries in this run, 28 in all, each carry price 480.
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_1_2_11","qga0f1",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_1_5_15","f7j362",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_1_8_1","5shqti",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_1_9_14","4q2v94",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_2_10_11","rdi0fc",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_2_2_13","q1on6m",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_2_5_13","9nwxkr",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_2_8_4","i9iv3y",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_3_10_2","kojzsb",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_3_2_15","6az2wl",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_3_5_12","ihq7i0",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_3_7_14","so11kp",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_4_10_10","lfhlkj",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_4_2_15","fwwsjr",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_4_5_15","qjmf5y",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_4_8_5","keyj08",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_5_10_10","3d58dk",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_5_2_15","bkvw49",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_5_5_15","bz3jnn",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_5_8_5","o5e3df",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_6_10_10","fdjq1y",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_6_2_15","5qf20m",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_6_5_15","rpvfk3",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_6_8_5","rdb3gy",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_9_2_15","p8q4uh",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_9_5_15","l0vcf8",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_9_8_15","wozzs6",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_9_9_15","3463ir",480));
			// Price is set per entry and not derived from the id: these four main_8 entries carry
			// 360 and the four album_8 entries after them carry 480, the reverse of the runs
			// above.
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_8_2_15","2zi7c1",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_8_5_15","tvv658",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_8_8_5","r8i60t",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_main_8_10_8","46pl7e",360));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_8_2_15","5olsf4",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_8_5_15","qavemu",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_8_8_5","27thma",480));
			bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.nightmareharlem_bonusstory_album_8_10_8","hlx8zy",480));
		}
		// With 64 entries, a miss checks every one before returning null; for a duplicated id the
		// earlier row would win.
		for(AdjustPurchaseEvent event:bonusStorylist){
			if(event.getProductId().equals(productId)){
				return event;
			}
		}
		return null;
	}

	/**
	 * The constructor is package-private, so only classes in jp.co.welrovan.game can create
	 * entries.
	 */
	AdjustPurchaseEvent(String productId, String adjustToken, double price) {
		// Fields are assigned only here and have no setters, so an entry keeps these values for as
		// long as the table holds it.
		this.productId = productId;
		this.adjustToken = adjustToken;
		this.price = price;
	}

	public String getProductId() {
		return productId;
	}

	public String getAdjustToken() {
		return adjustToken;
	}

	/**
	 * Returns the table price as a double, e.g. 360.0 for any album_ entry from the first
	 * bonus-story run.
	 */
	public double getPrice() {
		return price;
	}
}
