// Stand-in for the AndEngine engine (GLES2 AnchorCenter): no drawing, only what the game calls.
package org.andengine.engine.options.resolutionpolicy;

/** The surface fills the whole screen. */
public class FillResolutionPolicy {
}
