// Stand-in for the AndEngine engine (GLES2 AnchorCenter): no drawing, only what the game calls.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/** A scene that stays with the camera. */
public class HUD extends Scene {
}
