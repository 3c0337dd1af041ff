// Stand-in for the pixel-perfect collision extension of AndEngine: its placeholders are solid, so rectangles decide.
package com.makersf.andengine.extension.collisions;

/** Logs collision checks under a tag; nothing is logged here. */
public class CollisionLogger {

	public CollisionLogger(final String pTag) {
	}
}
