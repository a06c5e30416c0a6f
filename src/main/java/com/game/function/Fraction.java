package com.game.function;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.welterel.gameframe.resource.TextureAtlasLibrary;
import com.welterel.gameframe.util.DrawUtil;

/**
 * 分数绘制
 * 
 */
public class Fraction {
	/**
	 * 绘制
	 * 
	 * <pre>
	 * 通过解析号码的数字进行绘制
	 * </pre>
	 * 
	 * @param num
	 *            号码
	 * @param asset_key
	 *            资源
	 * @param key_name
	 *            关键字
	 * @param start_index
	 *            起始值
	 * @param position
	 *            位置
	 * @param width
	 *            宽
	 * @param spacing
	 *            间隙
	 */
	public static void Draw(int num, final String asset_key,
			final String key_name, final int start_index,
			final Vector2 position, final int width, final int spacing) {

		float pos_x = position.x;
		// A negative number starts with '-', which fails the digit check at once, so nothing is
		// drawn.
		char[] characters = String.valueOf(num).toCharArray();
		TextureAtlas.AtlasRegion region = null;

		for (int i = 0; i < characters.length; i++) {
			if (characters[i] < '0' || characters[i] > '9') {
				break;
			}
			// The region index is the digit's char code plus start_index. '0' is 48, so regions
			// numbered 0 to 9 need a start_index of -48.
			region = TextureAtlasLibrary.Get(asset_key, true).findRegion(
					key_name, characters[i] + start_index);
			if (null == region) {
				// A missing region stops the remaining digits from being drawn.
				break;
			}
			DrawUtil.Draw(region, pos_x, position.y);
			pos_x += (region.originalWidth + spacing);
		}
	}

	/**
	 * 绘制
	 * 
	 * <pre>
	 * 通过解析号码的数字进行绘制
	 * </pre>
	 * 
	 * @param num
	 *            号码
	 * @param asset_key
	 *            资源
	 * @param key_name
	 *            关键字
	 * @param start_index
	 *            起始值
	 * @param position
	 *            位置
	 * @param width
	 *            宽
	 * @param spacing
	 *            间隙
	 * @param centered
	 *            居中 true 是 false 否
	 */
	public static void Draw(int num, final String asset_key,
			final String key_name, final int start_index,
			final Vector2 position, final int width, final int spacing,
			boolean centered) {

		if (centered) {
			float pos_x = position.x;
			char[] characters = String.valueOf(num).toCharArray();
			int length = characters.length;
			TextureAtlas.AtlasRegion region = null;

			// The offset uses the nominal width, but each step uses the region's originalWidth.
			// With width 20, spacing 2 and three digits: shift left 22, add 2, then shift left 11
			// (integer halving), giving x - 31.
			pos_x -= (length / 2) * (width + spacing);
			pos_x += spacing;
			if (length % 2 != 0) {
				pos_x -= (width + spacing) / 2;
			}
			for (int i = 0; i < characters.length; i++) {
				if (characters[i] < '0' || characters[i] > '9') {
					break;
				}
				region = TextureAtlasLibrary.Get(asset_key, true).findRegion(
						key_name, characters[i] + start_index);
				if (null == region) {
					break;
				}
				DrawUtil.Draw(region, pos_x, position.y);
				pos_x += (region.originalWidth + spacing);
			}
		} else {
			Draw(num, asset_key, key_name, start_index, position, width, spacing);
		}
	}
}
