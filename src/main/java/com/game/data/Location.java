/*
 * Keeps the screen coordinates and sizes the game draws with as public static mutable vectors,
 * grouped first by kind (pictures, buttons, text, game scene, animations) and then by screen.
 * Nothing here computes anything: other code reads these fields directly. Writing to a field
 * therefore changes it for every screen that reads it. A name X paired with XSize gives one box:
 * the corner and then the width and height.
 */
package com.game.data;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * 位置数据
 * 
 * Positions are the bottom left corner of what is drawn, in the 800 x 480 design space, y up.
 * Each button's Size is the size of the atlas region drawn for it. The vectors under Animation
 * and Game are shared with the animations and moved while the game runs.
 */
public class Location
{
	/** 图片 */
	public static class Picture
	{
		public static class Else
		{
			public static Vector2 Load = new Vector2(144, 112);
		}
		
		public static class Logo
		{
			public static Vector2 Background = new Vector2(0, 0);
		}
		
		public static class MenuMain
		{
			public static Vector2 Background = new Vector2(0, 0);
			public static Vector2 BackgroundSize = new Vector2(800, 480);
			/**
			 * The mall panel spans x 220 to 780 and y 100 to 460, which keeps it clear of the main
			 * menu's button column at x 30 to 210.
			 */
			public static Vector2 BackgroundMall = new Vector2(220, 100);
			public static Vector2 BackgroundMallSize = new Vector2(560, 360);
			public static Vector2 BackgroundRank = new Vector2(0, 0);
			public static Vector2 BackgroundRankSize = new Vector2(800, 480);
			public static Vector2 NoticeBg = new Vector2(300, 180);
			/**
			 * MilkFull, AmuletFull, ArmsMaxUpgrade and NoMoney all use one 260 x 60 box, x 320 to
			 * 580 and y 260 to 320. BuySucceed starts at the same corner but has no size entry.
			 */
			public static Vector2 MilkFull = new Vector2(320, 260);
			public static Vector2 MilkFullSize = new Vector2(260, 60);
			public static Vector2 AmuletFull = new Vector2(320, 260);
			public static Vector2 AmuletFullSize = new Vector2(260, 60);
			public static Vector2 ArmsMaxUpgrade = new Vector2(320, 260);
			public static Vector2 ArmsMaxUpgradeSize = new Vector2(260, 60);
			public static Vector2 NoMoney = new Vector2(320, 260);
			public static Vector2 NoMoneySize = new Vector2(260, 60);
			public static Vector2 BuySucceed = new Vector2(320, 260);
		}
		
		public static class MenuInstall
		{
			/**
			 * The settings panel covers x 240 to 760 and y 120 to 420. Its centre, x 500, is the
			 * axis the Button.MenuInstall entries are placed around.
			 */
			public static Vector2 Background = new Vector2(240, 120);
			public static Vector2 BackgroundSize = new Vector2(520, 300);
		}
		
		public static class MenuHelp
		{
			public static Vector2 BackgroundLeft = new Vector2(0, 0);
			public static Vector2 BackgroundLeftSize = new Vector2(800, 480);
			public static Vector2 BackgroundRight = new Vector2(0, 0);
			public static Vector2 BackgroundRightSize = new Vector2(800, 480);
		}
		
		public static class GameMain
		{
			/**
			 * Each HUD entry is a 30-square icon with its number 5 units past the icon's right
			 * edge. Gold ends at 40 and Text.Game.Money starts at 45. Milk and Amulet follow the
			 * same rule (500 to 505, 610 to 615).
			 */
			public static Vector2 Gold = new Vector2(10, 440);
			public static Vector2 GoldSize = new Vector2(30, 30);
			public static Vector2 HP = new Vector2(200, 440);
			public static Vector2 HPSize = new Vector2(30, 30);
			/**
			 * HPBox starts 5 units after the HP icon (200 + 30 + 5 = 235), and HPValue is inset a
			 * further 5 units in both x and y.
			 */
			public static Vector2 HPBox = new Vector2(235, 440);
			public static Vector2 HPValue = new Vector2(240, 445);
			public static Vector2 Milk = new Vector2(470, 440);
			public static Vector2 MilkSize = new Vector2(30, 30);
			public static Vector2 Amulet = new Vector2(580, 440);
			public static Vector2 AmuletSize = new Vector2(30, 30);
			/** 生命标记，一条生命一个 */
			public static Vector2[] LifeLabel = { new Vector2(10, 405), new Vector2(40, 405), new Vector2(70, 405) };
		}
		
		public static class GameMenu
		{
			/**
			 * The pause panel spans x 200 to 600, centred on 400, the same axis Button.GameMenu is
			 * centred on.
			 */
			public static Vector2 Background = new Vector2(200, 60);
			public static Vector2 BackgroundSize = new Vector2(400, 360);
		}
		
		public static class GameOver
		{
			/**
			 * The game-over panel spans x 150 to 650 and y 60 to 420, also centred on 400. NewBest
			 * at x 520 lies in its right half.
			 */
			public static Vector2 Background = new Vector2(150, 60);
			public static Vector2 BackgroundSize = new Vector2(500, 360);
			public static Vector2 NewBest = new Vector2(520, 215);
		}
	}
	
	/** 按钮 */
	public static class Button
	{
		public static class MenuMain
		{
			/**
			 * The left-column buttons share x 30 and a width of 180, and step down 80 in y (260,
			 * 180, 100, 20). Start is 10 units taller than the others.
			 */
			public static Vector2 Start = new Vector2(30, 260);
			public static Vector2 StartSize = new Vector2(180, 70);
			public static Vector2 Install = new Vector2(30, 180);
			public static Vector2 InstallSize = new Vector2(180, 60);
			public static Vector2 Mall = new Vector2(30, 100);
			public static Vector2 MallSize = new Vector2(180, 60);
			public static Vector2 Help = new Vector2(30, 20);
			public static Vector2 HelpSize = new Vector2(180, 60);
			public static Vector2 About = new Vector2(600, 20);
			public static Vector2 AboutSize = new Vector2(160, 60);
			public static Vector2 More = new Vector2(400, 20);
			public static Vector2 MoreSize = new Vector2(160, 60);
			public static Vector2 AboutBack = new Vector2(640, 400);
			/**
			 * The three purchase buttons lie inside the mall panel at x 640 to 750, 70 apart in y
			 * (360, 290, 220). The Text.Menu rows at 370, 300 and 230 sit 10 above each of them.
			 */
			public static Vector2 Milk = new Vector2(640, 360);
			public static Vector2 MilkSize = new Vector2(110, 50);
			public static Vector2 Amulet = new Vector2(640, 290);
			public static Vector2 AmuletSize = new Vector2(110, 50);
			public static Vector2 ArmsUpgrade = new Vector2(640, 220);
			public static Vector2 ArmsUpgradeSize = new Vector2(110, 50);
			public static Vector2 Recharge = new Vector2(250, 120);
			public static Vector2 RechargeSize = new Vector2(150, 50);
			public static Vector2 CloseMall = new Vector2(630, 120);
			public static Vector2 CloseMallSize = new Vector2(120, 50);
			public static Vector2 CloseRank = new Vector2(640, 400);
			public static Vector2 CloseRankSize = new Vector2(120, 50);
			public static Vector2 Determine = new Vector2(390, 195);
			public static Vector2 DetermineSize = new Vector2(120, 50);
		}
		
		public static class MenuInstall
		{
			/**
			 * Back spans 440 to 560, centred on the panel's 500. Music (290 to 430) and Sound (570
			 * to 710) each sit 70 to one side of that centre.
			 */
			public static Vector2 Back = new Vector2(440, 150);
			public static Vector2 BackSize = new Vector2(120, 50);
			public static Vector2 Music = new Vector2(290, 290);
			public static Vector2 MusicSize = new Vector2(140, 60);
			public static Vector2 Sound = new Vector2(570, 290);
			public static Vector2 SoundSize = new Vector2(140, 60);
		}
		
		public static class MenuHelp
		{
			/**
			 * LeftArrow is placed at the right edge (x 690 to 780) and RightArrow at the left (x
			 * 20 to 110). Both are centred on y 240 (210 + 60 / 2).
			 */
			public static Vector2 LeftArrow = new Vector2(690, 210);
			public static Vector2 LeftArrowSize = new Vector2(90, 60);
			public static Vector2 RightArrow = new Vector2(20, 210);
			public static Vector2 RightArrowSize = new Vector2(90, 60);
			public static Vector2 LeftDetermine = new Vector2(340, 30);
			public static Vector2 LeftDetermineSize = new Vector2(120, 50);
			public static Vector2 RightDetermine = new Vector2(340, 30);
			public static Vector2 RightDetermineSize = new Vector2(120, 50);
		}
		
		public static class GameMain
		{
			/**
			 * Pause spans x 740 to 790 and y 420 to 470, a 10-unit margin from the right and top
			 * edges.
			 */
			public static Vector2 Pause = new Vector2(740, 420);
			public static Vector2 PauseSize = new Vector2(50, 50);
			/** Drawn where Value.Game.Rect.JumpButton and AttackButton are. */
			public static Vector2 Jump = new Vector2(20, 20);
			public static Vector2 Attack = new Vector2(680, 20);
		}
		
		public static class GameMenu
		{
			/**
			 * Continue, Mall and End are 140 wide at x 330, so each is centred on 400, and they
			 * step down 65 in y. Music ends at 380 and Sound starts at 420, which leaves a 40-unit
			 * gap centred on 400.
			 */
			public static Vector2 Continue = new Vector2(330, 290);
			public static Vector2 ContinueSize = new Vector2(140, 50);
			public static Vector2 Mall = new Vector2(330, 225);
			public static Vector2 MallSize = new Vector2(140, 50);
			public static Vector2 End = new Vector2(330, 160);
			public static Vector2 EndSize = new Vector2(140, 50);
			public static Vector2 Music = new Vector2(240, 75);
			public static Vector2 MusicSize = new Vector2(140, 60);
			public static Vector2 Sound = new Vector2(420, 75);
			public static Vector2 SoundSize = new Vector2(140, 60);
		}
		
		public static class GameOver
		{
			/**
			 * The buttons are 140 wide with 20-unit gaps (170 to 310, 330 to 470, 490 to 630), so
			 * Again is centred on x 400.
			 */
			public static Vector2 End = new Vector2(170, 90);
			public static Vector2 EndSize = new Vector2(140, 50);
			public static Vector2 Again = new Vector2(330, 90);
			public static Vector2 AgainSize = new Vector2(140, 50);
			public static Vector2 Mall = new Vector2(490, 90);
			public static Vector2 MallSize = new Vector2(140, 50);
		}
	}
	
	/** 文字 */
	public static class Text
	{
		public static class Game
		{
			public static Vector2 Money = new Vector2(45, 441);
			public static Vector2 Milk = new Vector2(505, 444);
			public static Vector2 Amulet = new Vector2(615, 444);
			/**
			 * DistanceRt spans x 300 to 500 around 400 and y 395 to 425, just under the HUD row at
			 * 440.
			 */
			public static Rectangle DistanceRt = new Rectangle(300, 395, 200, 30);
		}
		
		public static class Menu
		{
			public static Vector2 Money = new Vector2(260, 405);
			public static Vector2 MilkPrice = new Vector2(480, 370);
			public static Vector2 AmuletPrice = new Vector2(480, 300);
			public static Vector2 ArmsPrice = new Vector2(480, 230);
			/**
			 * Each label box spans x 260 to 440, and its price sits at x 480 on the same y as the
			 * box's corner.
			 */
			public static Rectangle MilkRt = new Rectangle(260, 370, 180, 30);
			public static Rectangle AmuletRt = new Rectangle(260, 300, 180, 30);
			public static Rectangle ArmsLevelRt = new Rectangle(260, 230, 180, 30);
			public static Vector2 MaxFraction = new Vector2(400, 300);
			public static Vector2 CurrentFraction = new Vector2(400, 220);
		}
	}
	
	/** 游戏场景 */
	public static class Game
	{
		public static class BackgroundOne
		{
			/**
			 * These three segments are 426 apart (-239, 187, 613). BackgroundTwo's segments are
			 * 506 apart (-359, 147, 653) and sit 60 higher.
			 */
			public static Vector2 One = new Vector2(-239, 60);
			public static Vector2 Two = new Vector2(187, 60);
			public static Vector2 Three = new Vector2(613, 60);
		}
		
		public static class BackgroundTwo
		{
			public static Vector2 One = new Vector2(-359, 120);
			public static Vector2 Two = new Vector2(147, 120);
			public static Vector2 Three = new Vector2(653, 120);
		}
		
		public static class BackgroundThree
		{
			public static Vector2 One = new Vector2(0, 0);
		}
		
		public static class Monster
		{
			public static Vector2 FrogSize = new Vector2(60, 50);
			/**
			 * ConstructTest derives a snake's right patrol limit from this width: 200 - 70 = 130
			 * for a snake created with the range 0 to 500.
			 */
			public static Vector2 SnakeSize = new Vector2(70, 40);
			public static Vector2 LizardSize = new Vector2(70, 40);
			public static Vector2 BatSize = new Vector2(60, 40);
			public static Vector2 BubbleSize = new Vector2(30, 30);
			public static Vector2 MonsterOffset = new Vector2(0, 0);
		}
		
		public static class Props
		{
			/**
			 * ConstructTest expects a gold prop's width to be GoldSize.x (30), while prop type 6
			 * reports a width of 0.
			 */
			public static Vector2 GoldSize = new Vector2(30, 30);
			public static Vector2 RiceSize = new Vector2(40, 40);
			public static Vector2 SpringSize = new Vector2(40, 40);
			public static Vector2 SashimiSize = new Vector2(40, 40);
			public static Vector2 AccelerateSize = new Vector2(40, 40);
			public static Vector2 ScrollSize = new Vector2(40, 40);
			public static Vector2 NullSize = new Vector2(1, 1);
		}
	}
	
	/** 动画 */
	public static class Animation
	{
		public static class Penguin
		{
			public static Vector2 GlobalOffSet = new Vector2(0, 0);
			public static Vector2 DefaultBody = new Vector2();
			public static Vector2 DefaultFoot = new Vector2();
			public static Vector2 DefaultScarves = new Vector2();
			
			/**
			 * These are per-state offsets for the scarf. Null is zero, and Jump and Decline share
			 * (-20, 50). Every ScarvesOrigin entry is (30, 6).
			 */
			public static class ScarvesDeviation
			{
				public static Vector2 Null = new Vector2(0, 0);
				public static Vector2 Run = new Vector2(-20, 45);
				public static Vector2 Jump = new Vector2(-20, 50);
				public static Vector2 Fly = new Vector2(-25, 35);
				public static Vector2 Decline = new Vector2(-20, 50);
				public static Vector2 Death = new Vector2(-10, 40);
			}
			
			public static class ScarvesOrigin
			{
				public static Vector2 Run = new Vector2(30, 6);
				public static Vector2 Jump = new Vector2(30, 6);
				public static Vector2 Fly = new Vector2(30, 6);
				public static Vector2 Decline = new Vector2(30, 6);
				public static Vector2 Death = new Vector2(30, 6);
			}
		}
		
		public static class Monster
		{
			public static Vector2 Frog = new Vector2();
			public static Vector2 Snake = new Vector2();
			public static Vector2 Lizard = new Vector2();
			public static Vector2 Bat = new Vector2();
			public static Vector2 Bubble = new Vector2();
		}
		
		public static class Dust
		{
			public static Vector2 Normal = new Vector2();
			public static Vector2 Deviation = new Vector2(-25, 0);
		}
		
		public static class Shadow
		{
			public static Vector2 Run = new Vector2();
			public static Vector2 Deviation = new Vector2(0, -5);
		}
		
		public static class ArmEffect
		{
			public static Vector2 Location = new Vector2();
			public static Vector2 OffsetByArm = new Vector2(-20, 0);
			/**
			 * RotateOrigin (15, 15) is the centre of a 30 x 30 box, the size of
			 * Value.Game.Rect.WeaponRect.
			 */
			public static Vector2 RotateOrigin = new Vector2(15, 15);
		}
		
		public static class FlyTailEffect
		{
			public static Vector2 Location = new Vector2();
			public static Vector2 OffsetByHero = new Vector2(-35, 20);
		}
		
		public static class FlyScreenEffect
		{
			/**
			 * y 380 is 100 units below the top of the 480-high space.
			 */
			public static Vector2 Location = new Vector2(0, 380);
		}
		
		public static class HeroHurt
		{
			public static Vector2 Normal = new Vector2(0, 0);
		}
		
		public static class Aureole
		{
			public static Vector2 Sashimi = new Vector2(200, 0);
			public static Vector2 Spring = new Vector2(200, 0);
		}
		
		public static class PropUsed
		{
			public static Vector2 Milk = new Vector2(200, 0);
			public static Vector2 Amulet = new Vector2(200, 0);
		}
		
		public static class Weapon
		{
			public static Vector2 BombBlast = new Vector2();
		}
	}
}
