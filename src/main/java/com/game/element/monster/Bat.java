/*
 * Scrolls with the level, spawns a bubble via Map every 1300 ms while alive, and copies its
 * position into the shared Location bat slot that the bat animation draws from.
 */
package com.game.element.monster;

import com.game.data.Location;
import com.game.function.AnimationData;
import com.game.function.Map;
import com.welterel.gameframe.resource.AudioLibrary;
import com.welterel.gameframe.util.Utils;

public class Bat extends Monster
{
	public int AttackTime;
	
	public Bat(float x, float y, float w, float h)
	{
		super(x, y, w, h);
		
		Location.Animation.Monster.Bat.x = Rect.x;
		Location.Animation.Monster.Bat.y = Rect.y;
		// Starts the attack timer at spawn, so the first bubble comes 1300 ms later.
		AttackTime = Utils.GetSystemTimer();
		
		AnimationData.Game.Monster.Bat.Change(0);
		AnimationData.Game.Monster.Bat.Change(1);
	}
	
	public void Attack()
	{
		Map.AddBubble(Rect.x, Rect.y);
	}
	
	public void Darw()
	{
		AnimationData.Game.Monster.Bat.Draw();
	}
	
	public void Death()
	{
		Death = true;
		Hurt = true;
		AudioLibrary.PlaySound("Audio/Sound/Game/monsterhurt.ogg");
		AudioLibrary.PlaySound("Audio/Sound/Game/batdeath.ogg");
		
		AnimationData.Game.Monster.Bat.Change(2);
	}
	
	public void Update(float scroll)
	{
		Rect.x -= scroll;
		
		// Fire a bubble every 1300 ms while alive
		if (!Death && (Utils.GetSystemTimer() - AttackTime) >= 1300)
		{
			Attack();
			// The timer restarts from the current time, so a late frame delays later shots rather
			// than firing catch-up bubbles.
			AttackTime = Utils.GetSystemTimer();
		}
		
		Location.Animation.Monster.Bat.x = Rect.x;
		Location.Animation.Monster.Bat.y = Rect.y;
	}
}
