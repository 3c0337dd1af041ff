// Stand-in for the AndEngine engine (GLES2 AnchorCenter): no drawing, only what the game calls.
package org.andengine.util.level.simple;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.HashMap;

import javax.xml.parsers.SAXParserFactory;

import org.andengine.entity.IEntity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.level.EntityLoader;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a level file with SAX. Each element goes to the loader registered for its name, with the
 * entity of the enclosing element as parent, and the entity it returns is attached to that parent.
 */
public class SimpleLevelLoader {

	private final HashMap<String, EntityLoader<SimpleLevelEntityLoaderData>> mEntityLoaders = new HashMap<String, EntityLoader<SimpleLevelEntityLoaderData>>();
	private final SimpleLevelEntityLoaderData mEntityLoaderData = new SimpleLevelEntityLoaderData();

	/**
	 * The vertex buffer object manager is ignored in this stub, whereas AndEngine's
	 * SimpleLevelLoader keeps it in the loader data it hands to each entity loader.
	 */
	public SimpleLevelLoader(final VertexBufferObjectManager pVertexBufferObjectManager) {
	}

	public void registerEntityLoader(final EntityLoader<SimpleLevelEntityLoaderData> pEntityLoader) {
		for (final String name : pEntityLoader.getEntityNames()) {
			mEntityLoaders.put(name, pEntityLoader);
		}
	}

	public void loadLevelFromAsset(final AssetManager pAssetManager, final String pAssetPath) {
		final ArrayDeque<IEntity> parents = new ArrayDeque<IEntity>();
		try (InputStream in = pAssetManager.open(pAssetPath)) {
			SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
				@Override
				public void startElement(final String pUri, final String pLocalName, final String pQualifiedName, final Attributes pAttributes) {
					final String name = pLocalName.isEmpty() ? pQualifiedName : pLocalName;
					final EntityLoader<SimpleLevelEntityLoaderData> entityLoader = mEntityLoaders.get(name);
					if (entityLoader == null) {
						throw new IllegalArgumentException("Unexpected tag: '" + name + "'");
					}
					final IEntity parent = parents.peek();
					final IEntity entity;
					try {
						entity = entityLoader.onLoadEntity(name, parent, pAttributes, mEntityLoaderData);
					} catch (final IOException e) {
						throw new IllegalStateException(e);
					}
					if (parent != null && entity != null && entity != parent) {
						parent.attachChild(entity);
					}
					parents.push(entity != null ? entity : parent);
				}

				@Override
				public void endElement(final String pUri, final String pLocalName, final String pQualifiedName) {
					parents.pop();
				}
			});
		} catch (final RuntimeException e) {
			throw e;
		} catch (final Exception e) {
			throw new IllegalStateException("Could not load level " + pAssetPath, e);
		}
	}
}
