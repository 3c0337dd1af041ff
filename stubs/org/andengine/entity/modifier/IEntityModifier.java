// Stand-in for the AndEngine engine (GLES2 AnchorCenter): no drawing, only what the game calls.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public interface IEntityModifier {

	void onUpdate(float pSecondsElapsed, Entity pEntity);

	boolean isFinished();

	void reset();
}
