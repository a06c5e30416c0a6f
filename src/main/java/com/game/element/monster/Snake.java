/*
 * Patrols between LeftX and RightX at 1.6666666 per Update, reversing at either bound, with
 * position and bounds all shifted by the level scroll; its position feeds the shared Location
 * snake slot the snake animation draws from.
 */
package com.game.element.monster;

import com.game.data.Location;
import com.game.function.AnimationData;
import com.welterel.gameframe.resource.AudioLibrary;

public class Snake extends Monster
{
	private float LeftX;
	private float RightX;
	private boolean Direction;
	
	public Snake(float x, float y, float w, float h, float leftX, float rightX)
	{
		super(x, y, w, h);
		
		LeftX = leftX;
		RightX = rightX;
		Direction = true;
		
		Location.Animation.Monster.Snake.x = Rect.x;
		Location.Animation.Monster.Snake.y = Rect.y;
		
		AnimationData.Game.Monster.Snake.Change(0);
		AnimationData.Game.Monster.Snake.Change(1);
	}
	
	public void Darw()
	{
		AnimationData.Game.Monster.Snake.Draw();
	}
	
	public void Death()
	{
		Death = true;
		Hurt = true;
		AudioLibrary.PlaySound("Audio/Sound/Game/monsterhurt.ogg");
		AudioLibrary.PlaySound("Audio/Sound/Game/snakedeath.ogg");
		
		AnimationData.Game.Monster.Snake.Change(3);
	}
	
	public void Move()
	{
		if (Rect.x <= LeftX)
		{
			Direction = !Direction;
			Rect.x = LeftX;
		}
		
		if (Rect.x >= RightX)
		{
			Direction = !Direction;
			Rect.x = RightX;
		}
		
		// Direction true walks left with animation 1, false walks right with animation 2; Update
		// skips Move once dead, so death animation 3 is not overwritten.
		if (Direction)
		{
			Rect.x -= 1.6666666F;
			AnimationData.Game.Monster.Snake.Change(1);
		}
		else
		{
			Rect.x += 1.6666666F;
			AnimationData.Game.Monster.Snake.Change(2);
		}
	}
	
	public void Update(float scroll)
	{
		Rect.x -= scroll;
		// Shifting the bounds as well keeps the patrol fixed to the level.
		LeftX -= scroll;
		RightX -= scroll;
		
		if (!Death)
		{
			Move();
		}
		
		Location.Animation.Monster.Snake.x = Rect.x;
		Location.Animation.Monster.Snake.y = Rect.y;
	}
}
