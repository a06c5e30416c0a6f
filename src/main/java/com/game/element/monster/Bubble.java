/*
 * A projectile that scrolls with the level and, while alive, also drifts left 1.6666666 per Update
 * until it has covered 100 units, then dies; its position is mirrored into the shared Location
 * bubble slot.
 */
package com.game.element.monster;

import com.game.data.Location;
import com.game.function.AnimationData;

public class Bubble extends Monster
{
	private float MoveDistance = 100;
	
	public Bubble(float x, float y, float w, float h)
	{
		super(x, y, w, h);
		
		Location.Animation.Monster.Bubble.x = Rect.x;
		Location.Animation.Monster.Bubble.y = Rect.y;
		
		AnimationData.Game.Monster.Bubble.Change(0);
		AnimationData.Game.Monster.Bubble.Change(1);
	}
	
	public void Darw()
	{
		AnimationData.Game.Monster.Bubble.Draw();
	}
	
	public void Death()
	{
		Death = true;
		Hurt = true;
		AnimationData.Game.Monster.Bubble.Change(2);
	}
	
	public void Move()
	{
		Rect.x -= 1.6666666F;
		MoveDistance -= 1.6666666F;
		
		// 100 / 1.6666666 is about 60, so a bubble dies after roughly 60 updates.
		if (MoveDistance <= 0)
		{
			Death();
		}
	}
	
	public void Update(float scroll)
	{
		Rect.x -= scroll;
		
		if (!Death)
		{
			Move();
		}
		
		Location.Animation.Monster.Bubble.x = Rect.x;
		Location.Animation.Monster.Bubble.y = Rect.y;
	}
}
