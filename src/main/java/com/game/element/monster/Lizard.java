/*
 * A monster that patrols between LeftX and RightX, walking 1.6666666 per Update and turning at
 * each bound, while the whole patrol range scrolls with the level; its position is copied into the
 * shared Location lizard slot for drawing.
 */
package com.game.element.monster;

import com.game.data.Location;
import com.game.function.AnimationData;
import com.welterel.gameframe.resource.AudioLibrary;

public class Lizard extends Monster
{
	private float LeftX;
	private float RightX;
	private boolean Direction;
	
	public Lizard(float x, float y, float w, float h, float leftX, float rightX)
	{
		super(x, y, w, h);
		
		LeftX = leftX;
		RightX = rightX;
		Direction = true;
		
		Location.Animation.Monster.Lizard.x = Rect.x;
		Location.Animation.Monster.Lizard.y = Rect.y;
		
		AnimationData.Game.Monster.Lizard.Change(0);
		AnimationData.Game.Monster.Lizard.Change(1);
	}
	
	public void Darw()
	{
		AnimationData.Game.Monster.Lizard.Draw();
	}
	
	public void Death()
	{
		Death = true;
		Hurt = true;
		AudioLibrary.PlaySound("Audio/Sound/Game/monsterhurt.ogg");
		AudioLibrary.PlaySound("Audio/Sound/Game/lizarddeath.ogg");
		
		AnimationData.Game.Monster.Lizard.Change(3);
	}
	
	public void Move()
	{
		// Clamping to the bound as it turns keeps the lizard inside the range, e.g. with LeftX 100
		// and x 99.5 it snaps to 100, then walks right to about 101.67.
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
		
		if (Direction)
		{
			Rect.x -= 1.6666666F;
			AnimationData.Game.Monster.Lizard.Change(1);
		}
		else
		{
			Rect.x += 1.6666666F;
			AnimationData.Game.Monster.Lizard.Change(2);
		}
	}
	
	public void Update(float scroll)
	{
		Rect.x -= scroll;
		// The bounds scroll too, so the patrol range stays fixed relative to the level.
		LeftX -= scroll;
		RightX -= scroll;
		
		if (!Death)
		{
			Move();
		}
		
		Location.Animation.Monster.Lizard.x = Rect.x;
		Location.Animation.Monster.Lizard.y = Rect.y;
	}
}
