/*
 * Maps keys to TextureRef handles from TextureDict.loadTexture and returns the Texture inside each
 * handle. Get falls back to Add when asked to load. Remove unloads a single handle, while Clear
 * calls TextureDict.unloadAll and then empties this map.
 */
package com.welterel.gameframe.resource;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureDict;
import com.badlogic.gdx.graphics.TextureRef;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * 2D图片纹理资源库。
 * 
 * 提供添加/保存/读取/删除纹理，可在一个2D场景中使用。
 */
public class TextureLibrary {

	/**
	 * 全局纹理字典
	 */
	private static ObjectMap<String, TextureRef> _dict = new ObjectMap<String, TextureRef>();

	/**
	 * 添加一张纹理入库
	 * 
	 * @param key
	 *            纹理的key值
	 * @return 纹理添加结果
	 */
	public static Texture Add(String key) {
		// key值合法性判断。
		if (key == null) {
			return null;
		} else {
			// 如果字典中不含有这个纹理，则添加进字典。
			if (!_dict.containsKey(key)) {
				// Every texture loaded here gets linear filtering and repeat wrapping on both
				// axes; the settings cannot be chosen per key.
				TextureRef ref = TextureDict.loadTexture(key,
						Texture.TextureFilter.Linear, Texture.TextureFilter.Linear,
						Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
				_dict.put(key, ref);
			}
			TextureRef ref = _dict.get(key);
			// Cache hits and fresh loads both come back through the stored handle, so callers
			// always receive ref.get().
			return ref.get();
		}
	}

	/**
	 * 清除全局纹理库
	 */
	public static void Clear() {
		TextureDict.unloadAll();
		_dict.clear();
	}

	/**
	 * 获取指定纹理
	 * 
	 * @param key
	 *            纹理的key值
	 * @param addIfNotExists
	 *            如果纹理不存在，是否添加
	 * @return 获取到的纹理
	 */
	public static Texture Get(String key, boolean addIfNotExists) {
		// 如果字典中包含这个纹理，则返回该纹理值。
		if ((key != null) && _dict.containsKey(key)) {
			return _dict.get(key).get();
		} else {
			// 如果字典中不含这个纹理，但addIfNotExist为true,则添加这个纹理并将其返回。
			if (addIfNotExists) {
				// A null key with addIfNotExists true reaches Add, which returns null, so the
				// result is null either way.
				return Add(key);
			}

			// 如果字典中不含这个纹理，addIfNotExist为false，则返回null。
			return null;
		}
	}

	/**
	 * 在精灵纹理库中删除指定纹理
	 * 
	 * @param key
	 *            要删除的纹理的key值
	 */
	public static void Remove(String key) {
		// key值合法性判断。
		if ((key != null) && _dict.containsKey(key)) {
			// The handle is unloaded before the entry is dropped, so a Texture obtained earlier
			// may no longer be valid.
			_dict.get(key).unload();
			_dict.remove(key);
		}
	}

}
