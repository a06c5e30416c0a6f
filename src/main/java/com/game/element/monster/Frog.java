/*
 * A monster that only scrolls with the level, copying its position into the shared Location frog
 * slot each Update so the frog animation draws there; Death plays the hurt and frog death sounds
 * and switches to animation 2.
 */
package com.game.element.monster;

import com.game.data.Location;
import com.game.function.AnimationData;
import com.welterel.gameframe.resource.AudioLibrary;

public class Frog extends Monster
{
	public Frog(float x, float y, float w, float h)
	{
		super(x, y, w, h);
		
		Location.Animation.Monster.Frog.x = Rect.x;
		Location.Animation.Monster.Frog.y = Rect.y;
		
		AnimationData.Game.Monster.Frog.Change(0);
		AnimationData.Game.Monster.Frog.Change(1);
	}
	
	public void Darw()
	{
		AnimationData.Game.Monster.Frog.Draw();
	}
	
	public void Death()
	{
		Death = true;
		Hurt = true;
		AudioLibrary.PlaySound("Audio/Sound/Game/monsterhurt.ogg");
		AudioLibrary.PlaySound("Audio/Sound/Game/frogdeath.ogg");
		
		AnimationData.Game.Monster.Frog.Change(2);
	}
	
	public void Update(float scroll)
	{
		Rect.x -= scroll;
		
		Location.Animation.Monster.Frog.x = Rect.x;
		Location.Animation.Monster.Frog.y = Rect.y;
	}
}
