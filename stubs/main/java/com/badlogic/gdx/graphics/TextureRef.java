package com.badlogic.gdx.graphics;

/**
 * Stand-in for the old libGDX texture reference handed out by TextureDict (see there).
 */
public class TextureRef {
	final String path;
	final Texture texture;
	int refCount;

	TextureRef (String path, Texture texture) {
		this.path = path;
		this.texture = texture;
	}

	public Texture get () {
		return texture;
	}

	public void unload () {
		if (--refCount <= 0 && TextureDict.textures.remove(path) != null) texture.dispose();
	}
}
