/*
 * Tests that the launcher intent starts the Zombies activity, and the rules by which
 * PurcharListener.onBillingFinish credits points. ShadowZombies catches each point handed to
 * buySuccess. finishAll sends one result code with every paycode from 30000917620301 to
 * 30000917620315, and the tests compare the credited list with POINTS. PaidBuyTest reuses
 * launch().
 */
package com.raldanex.zombies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowZombies.class)
public class ZombiesTest {

	/** The points of paycodes 30000917620301 to 30000917620315, in that order. */
	private static final List<Integer> POINTS = Arrays.asList(15, 16, 19, 20, 7, 6, 14, 13, 12, 11, 9, 17, 18, 21, 22);

	@Before
	public void clearCredits() {
		ShadowZombies.credited.clear();
	}

	/** Starts the app as the launcher does, through its launcher intent. */
	static ActivityController<Zombies> launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.raldanex.weijifanlan");
		// setup() takes the activity through create, start and resume before it is returned.
		return Robolectric.buildActivity(Zombies.class, intent).setup();
	}

	private static void finishAll(String code) {
		for (int i = 1; i <= POINTS.size(); i++) {
			// %02d pads i to two digits, so i=5 gives 30000917620305 and i=15 gives
			// 30000917620315.
			finish(code, String.format("300009176203%02d", i));
		}
	}

	private static void finish(String code, String paycode) {
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", paycode);
		new PurcharListener().onBillingFinish(code, result);
	}

	@Test
	public void launcherIntentStartsZombiesShowingItsGlView() {
		ActivityController<Zombies> controller = launch();
		assertSame(controller.get(), Zombies.activity);
		ViewGroup content = controller.get().findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		controller.pause();
	}

	@Test
	public void buyWithTheUnpaidBillingStandInCreditsNothing() {
		// The default Purchase answers every order with its unpaid code, so buySuccess is never
		// reached.
		launch().get().buy(Zombies.SHOP_DIALOG_15);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowZombies.credited.isEmpty());
	}

	@Test
	public void successCodeCreditsEveryPaycodesPoint() {
		finishAll("1030000");
		assertEquals(POINTS, ShadowZombies.credited);
	}

	@Test
	public void code1020000CreditsPaycodes05To15Only() {
		finishAll("1020000");
		// subList(4, 15) covers indices 4 to 14, the points 7 through 22 of paycodes 05 to 15.
		assertEquals(POINTS.subList(4, 15), ShadowZombies.credited);
	}

	@Test
	public void otherCodeOrUnknownPaycodeCreditsNothing() {
		finishAll("1010000");
		// Paycode 16 lies past the fifteen that have points.
		finish("1030000", "30000917620316");
		assertTrue(ShadowZombies.credited.isEmpty());
	}
}
