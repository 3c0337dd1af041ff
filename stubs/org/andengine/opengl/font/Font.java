// Stand-in for the AndEngine engine (GLES2 AnchorCenter): no drawing, only what the game calls.
package org.andengine.opengl.font;

import android.graphics.Typeface;

/** A typeface at a size. */
public class Font {

	private final Typeface mTypeface;
	private final float mSize;

	public Font(final Typeface pTypeface, final float pSize) {
		mTypeface = pTypeface;
		mSize = pSize;
	}

	/** Glyphs are drawn into their texture when used; nothing is drawn here. */
	public void load() {
	}
}
