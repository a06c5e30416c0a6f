/*
 * Base for monsters: a hit rectangle plus Hurt and Death flags that start false, with drawing,
 * dying and per-frame scrolling left to subclasses.
 */
package com.game.element.monster;

import com.badlogic.gdx.math.Rectangle;

public abstract class Monster
{
	public Rectangle Rect;
	public boolean Hurt;
	public boolean Death;
	
	public Monster(float x, float y, float w, float h)
	{
		Rect = new Rectangle(x, y, w, h);
		
		Hurt = false;
		Death = false;
	}
	
	public abstract void Darw();
	public abstract void Death();
	public abstract void Update(float scroll);
}
