// Stand-in for the AndEngine engine (GLES2 AnchorCenter): no drawing, only what the game calls.
package org.andengine.opengl.texture.atlas.buildable.builder;

/** Packs the sources of a buildable atlas; nothing is packed here. */
public class BlackPawnTextureAtlasBuilder<S, T> {

	public BlackPawnTextureAtlasBuilder(final int pTextureAtlasBorderSpacing, final int pTextureAtlasSourceSpacing, final int pTextureAtlasSourcePadding) {
	}
}
