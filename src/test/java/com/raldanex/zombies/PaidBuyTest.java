/*
 * Checks that the game's buy path orders the right paycode and credits its point when billing
 * always reports a paid order. PaidPurchase replaces Purchase.order for these tests. It logs each
 * paycode and calls the listener back at once with the success code. ShadowZombies logs each point
 * handed to buySuccess. Both logs are static and shared across tests, so launch() clears them
 * before each test starts the activity.
 */
package com.raldanex.zombies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowZombies.class, PaidBuyTest.PaidPurchase.class})
public class PaidBuyTest {

	/** Test code alone answers an order paid, with the success code 1030000. */
	@Implements(Purchase.class)
	public static class PaidPurchase {
		static final List<String> ordered = new ArrayList<String>();

		@Implementation
		protected void order(Context context, String paycode, OnPurchaseListener listener) {
			ordered.add(paycode);
			HashMap<String, String> result = new HashMap<String, String>();
			result.put("Paycode", paycode);
			// The callback runs inside order() itself, with the paycode under "Paycode" as the
			// listener reads it.
			listener.onBillingFinish("1030000", result);
		}
	}

	private Zombies zombies;

	@Before
	public void launch() {
		ShadowZombies.credited.clear();
		PaidPurchase.ordered.clear();
		zombies = ZombiesTest.launch().get();
	}

	private void buy(String type) {
		zombies.buy(type);
		// Idling the main looper runs whatever buy() posted there, so the order and the credit are
		// done before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void paidBuyCreditsTheShopIdsPoint() {
		buy(Zombies.SHOP_DIALOG_15);
		buy(Zombies.SHOP_DIALOG_6);
		// SHOP_DIALOG_15 orders paycode 30000917620301 and SHOP_DIALOG_6 orders 30000917620306,
		// matching points 15 and 6 in ZombiesTest.POINTS.
		assertEquals(Arrays.asList("30000917620301", "30000917620306"), PaidPurchase.ordered);
		assertEquals(Arrays.asList(15, 6), ShadowZombies.credited);
	}

	@Test
	public void unknownShopIdOrdersNothing() {
		// An id outside the shop constants reaches neither order() nor buySuccess.
		buy("com.raldanex.zombies.shop_dialog_8");
		assertTrue(PaidPurchase.ordered.isEmpty());
		assertTrue(ShadowZombies.credited.isEmpty());
	}
}
