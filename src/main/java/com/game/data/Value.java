/*
 * Holds the game's tunable numbers and live counters as public static fields, which the menus, the
 * game loop and the save code read and write in place. Pref is opened when Program is first
 * loaded, so Gdx.app must exist by then. The tests show Archive storing the PropsQuantity counts
 * and MaxFraction in Pref on pause and reading them back at start.
 */
package com.game.data;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Rectangle;

/**
 * 游戏数值
 * 
 * Rectangles are in the 800 x 480 design space, y up from the bottom left. The Default and
 * Platform rectangles are offsets from Protagonist.Pos.
 */
public class Value
{
	/** 程序 */
	public static class Program
	{
		/** 存档 */
		public static Preferences Pref = Gdx.app.getPreferences("Archive");
		/** 最高分 */
		public static int MaxFraction = 0;
	}
	
	/** 退出 */
	public static class ExitGame
	{
		public static boolean IsReadyToExit = false;
		public static int IntervalFrames = 0;
	}
	
	/** 游戏 */
	public static class Game
	{
		/** 距离 */
		public static float Distance = 0;
		/** 当前速度，每秒 */
		public static float CurrentSpeed = 450;
		
		/** 企鹅 */
		public static class Penguin
		{
			public static int HP = 400;
			public static int Life = 3;
			/** 第一个平台的高度 */
			public static float Y = 70;
			public static float FlySpeedMultiple = 1.0f;
			public static float CurrJetSpeedMultiple = 5;
		}
		
		/** 道具数量 */
		public static class PropsQuantity
		{
			public static int Money = 0;
			public static int Milk = 0;
			public static int Amulet = 0;
			public static int ArmsLevel = 1;
		}
		
		/** 矩形 */
		public static class Rect
		{
			/**
			 * The small rectangles match the drawn jump and attack buttons, and the big ones split
			 * the lower 400 units into a left and a right half. A touch at screen (600, 250)
			 * becomes design y 230 and falls in AttackBigButton.
			 */
			public static Rectangle JumpButton = new Rectangle(20, 20, 100, 100);
			public static Rectangle JumpBigButton = new Rectangle(0, 0, 400, 400);
			public static Rectangle AttackButton = new Rectangle(680, 20, 100, 100);
			public static Rectangle AttackBigButton = new Rectangle(400, 0, 400, 400);
			/** 底边框：掉出屏幕 */
			public static Rectangle FrameBottom = new Rectangle(-200, -250, 1200, 200);
			public static Rectangle WeaponRect = new Rectangle(0, 0, 30, 30);
			
			/** 主角默认矩形 */
			public static class Default
			{
				public static Rectangle Run = new Rectangle(10, 0, 40, 65);
				public static Rectangle Jump = new Rectangle(10, 0, 40, 65);
				public static Rectangle Fly = new Rectangle(5, 5, 50, 55);
				public static Rectangle Jet = new Rectangle(5, 5, 50, 55);
				public static Rectangle Decline = new Rectangle(10, 0, 40, 65);
				public static Rectangle Death = new Rectangle(10, 0, 40, 65);
			}
			
			/** 主角脚下与平台碰撞的矩形 */
			public static class Platform
			{
				/**
				 * A 20 x 10 strip at x 20 to 40, reaching 10 units below Protagonist.Pos, inside
				 * the body's 10 to 50.
				 */
				public static Rectangle Decline = new Rectangle(20, -10, 20, 10);
			}
		}
	}
}
