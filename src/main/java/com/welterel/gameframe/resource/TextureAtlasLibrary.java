/*
 * Caches libGDX TextureAtlas objects in a static map keyed by internal file path, loading them on
 * first Add or Get and disposing them on Remove or Clear. Get hands off to Add when loading is
 * requested, so both share one loading path.
 */
package com.welterel.gameframe.resource;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * 2D纹理集资源库。
 * 
 * 提供添加/保存/读取/删除纹理集，可在一个2D场景中使用。
 */
public class TextureAtlasLibrary {

	/**
	 * 全局纹理集字典
	 */
	private static ObjectMap<String, TextureAtlas> _dict = new ObjectMap<String, TextureAtlas>();

	/**
	 * 添加一张纹理集
	 * 
	 * @param key
	 *            纹理集的key值
	 * @return 添加结果
	 */
	public static TextureAtlas Add(String key) {
		// key值合法性判断。
		if (key == null) {
			return null;
		} else {
			// 如果字典中不含这个key,则添加进字典。
			if (!_dict.containsKey(key)) {
				// If the constructor throws, the put is skipped and the exception reaches the
				// caller.
				TextureAtlas atlas = new TextureAtlas(Gdx.files.internal(key));
				_dict.put(key, atlas);
			}
			return _dict.get(key);
		}
	}

	/**
	 * 清空纹理集全局库
	 */
	public static void Clear() {
		// Every cached atlas is disposed before the map is emptied, so atlases fetched earlier
		// must not be used afterwards.
		for (String k : _dict.keys()) {
			if (k != null) {
				TextureAtlas atlas = _dict.get(k);
				atlas.dispose();
			}
		}
		_dict.clear();
	}

	/**
	 * 获取指定纹理集
	 * 
	 * @param key
	 *            纹理集的key值
	 * @param addIfNotExists
	 *            如果此纹理集不存在是否添加
	 * @return 获取的纹理集
	 */
	public static TextureAtlas Get(String key, boolean addIfNotExists) {
		// key值合法性判断。
		if (key == null) {
			return null;
		} else {
			// 如果字典中包含这个key,则返回对应纹理集值。
			if (_dict.containsKey(key)) {
				return _dict.get(key);
			} else {
				// 如果字典中不含这个key,但addIfNotExist为true,则添加这个纹理集。
				if (addIfNotExists) {
					// Unlike GetSound in AudioLibrary, a loading failure here is not caught.
					return Add(key);
				} else {
					// 如果字典中不含这个key,且addIfNotExist为false，返回null
					return null;
				}
			}
		}
	}

	/**
	 * 移除纹理集全局库中指定纹理集
	 * 
	 * @param key
	 *            纹理集的key值
	 */
	public static void Remove(String key) {
		// key值合法性判断。
		if ((key != null) && _dict.containsKey(key)) {
			// The atlas is disposed while still in the map and then removed; callers holding it
			// now hold a disposed object.
			_dict.get(key).dispose();
			_dict.remove(key);
		}
	}

}
