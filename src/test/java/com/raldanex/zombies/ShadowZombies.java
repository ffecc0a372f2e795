/*
 * Replaces the native buySuccess of Zombies with a recorder, so tests can read the credited
 * points, in call order, from a static list that they must clear themselves.
 */
package com.raldanex.zombies;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** Records what the game's native buySuccess is handed. */
@Implements(Zombies.class)
public class ShadowZombies extends ShadowActivity {

	static final List<Integer> credited = new ArrayList<Integer>();

	@Implementation
	protected static void buySuccess(String paycode, int point) {
		credited.add(point);
	}
}
