/*
 * A typed prop rectangle that moves left by the scroll amount each Update and draws its "Props"
 * atlas region chosen by Type.
 */
package com.game.element;

import com.badlogic.gdx.math.Rectangle;
import com.welterel.gameframe.resource.TextureAtlasLibrary;
import com.welterel.gameframe.util.DrawUtil;

public class Props
{
	public int Type;
	public Rectangle Rect;
	
	public Props(int type, float x, float y, float w, float h)
	{
		Type = type;
		Rect = new Rectangle(x, y, w, h);
	}
	
	public void Darw()
	{
		DrawUtil.Draw(TextureAtlasLibrary.Get("Game/pack", true),
	      "Props", Type, Rect.x, Rect.y, false, false);
	}
	
	public void Update(float scroll)
	{
		// A positive scroll shifts the prop left, in step with platforms.
		Rect.x -= scroll;
	}
}
