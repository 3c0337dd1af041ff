// Stand-in for the AndEngine engine (GLES2 AnchorCenter): no drawing, only what the game calls.
package org.andengine.entity;

public interface IEntity {

	void attachChild(IEntity pEntity);
}
