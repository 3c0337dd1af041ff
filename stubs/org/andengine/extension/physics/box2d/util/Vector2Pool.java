// Stand-in for AndEngine's Box2D extension: a pool of spare gdx vectors.
package org.andengine.extension.physics.box2d.util;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayDeque;

public class Vector2Pool {

	private static final ArrayDeque<Vector2> POOL = new ArrayDeque<Vector2>();

	public static synchronized void recycle(final Vector2 pVector2) {
		POOL.push(pVector2);
	}
}
