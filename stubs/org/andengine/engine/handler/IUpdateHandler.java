// Stand-in for the AndEngine engine (GLES2 AnchorCenter): no drawing, only what the game calls.
package org.andengine.engine.handler;

public interface IUpdateHandler {

	void onUpdate(float pSecondsElapsed);
}
