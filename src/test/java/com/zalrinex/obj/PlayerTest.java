/*
 * Checks that each Player and CopyOfPlayer constructor gives a sprite that its own onUpdate moves,
 * after openGame has loaded the game resources.
 */
package com.zalrinex.obj;

import static org.junit.Assert.assertEquals;

import com.zalrinex.GameTestCase;

import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.junit.Test;

public class PlayerTest extends GameTestCase {

	@Test
	public void everyConstructorLetsTheHandlerMoveTheSprite() {
		openGame();
		VertexBufferObjectManager vbom = activity.getEngine().getVertexBufferObjectManager();
		Player player = new Player(0, 0, vbom, camera(), null) {
			@Override
			public void onDie() { }
		};
		player.setSpeed(100);
		player.setRunning();
		player.onUpdate(1);
		// Speed 100 over a one-second update moves the Player from 0 to 100.
		assertEquals(100, player.getX(), 0.01f);

		for (CopyOfPlayer copy : new CopyOfPlayer[] {
				new CopyOfPlayer(0, 0, vbom, camera(), null) {
					@Override
					public void onDie() { }
				}, new CopyOfPlayer(0, 0, 72, 54, vbom, camera(), null, 0, 200, 0) {
					@Override
					public void onDie() { }
				} }) {
			// No speed is set on the copies, yet both must move to 5 in one second.
			copy.onUpdate(1);
			assertEquals(5, copy.getX(), 0.01f);
		}
	}
}
