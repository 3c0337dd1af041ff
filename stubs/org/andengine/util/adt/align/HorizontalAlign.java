// Stand-in for the AndEngine engine (GLES2 AnchorCenter): no drawing, only what the game calls.
package org.andengine.util.adt.align;

public enum HorizontalAlign {
	LEFT
}
