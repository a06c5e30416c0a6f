package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Stand-in for the texture dictionary of the old libGDX that TextureLibrary was written for; no
 * served libGDX has it. Textures are shared by path and counted: each loadTexture adds a
 * reference, TextureRef.unload drops one and disposes the texture with the last.
 */
public class TextureDict {
	static final ObjectMap<String, TextureRef> textures = new ObjectMap<String, TextureRef>();

	public static TextureRef loadTexture (String path, Texture.TextureFilter minFilter, Texture.TextureFilter magFilter,
		Texture.TextureWrap uWrap, Texture.TextureWrap vWrap) {
		TextureRef ref = textures.get(path);
		if (ref == null) {
			Texture texture = new Texture(Gdx.files.internal(path));
			texture.setFilter(minFilter, magFilter);
			texture.setWrap(uWrap, vWrap);
			ref = new TextureRef(path, texture);
			textures.put(path, ref);
		}
		ref.refCount++;
		return ref;
	}

	public static void unloadAll () {
		for (TextureRef ref : textures.values())
			ref.texture.dispose();
		textures.clear();
	}
}
