/*
 * A typed rectangle that scrolls left each Update and draws its "Platform" atlas region selected
 * by Type.
 */
package com.game.element;

import com.badlogic.gdx.math.Rectangle;
import com.welterel.gameframe.resource.TextureAtlasLibrary;
import com.welterel.gameframe.util.DrawUtil;

public class Platform 
{
	public int Type;
	public Rectangle Rect;
	
	public Platform(int type, float x, float y, float w, float h)
	{
		Type = type;
		Rect = new Rectangle(x, y, w, h);
	}
	
	public void Darw()
	{
		// Drawn one unit lower than Rect.y, while Props draws at Rect.y itself.
		DrawUtil.Draw(TextureAtlasLibrary.Get("Game/pack", true),
				      "Platform", Type, Rect.x, Rect.y - 1, false, false);
	}
	
	public void Update(float scroll)
	{
		Rect.x -= scroll;
	}
}
