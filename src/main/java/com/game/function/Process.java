/*
 * Registers the game's flow with FlowControl: Initialization adds three phases, Logo, Menu and
 * Game, each followed by its steps. Step numbers are constants in the nested classes and repeat
 * between phases; for example, Pay1 is 8 in both PhaseGame and PhaseMenu.
 */
package com.game.function;

import com.welterel.gameframe.util.FlowControl;

/**
 * 流程
 * 
 */
public class Process {
	/** 阶段 - 标识 */
	public final static int Logo = 1;
	public final static int Menu = 2;
	public final static int Game = 3;

	/** 步骤 - Logo */
	public final static int Step_Logo_MM = 1;
	public final static int Step_Logo_Soco = 2;
	public final static int Step_Logo_Inch = 3;

	/** 初始化 */
	public static void Initialization() {
		// Each phase is added before the steps registered under it.
		FlowControl.AddPhase(Logo);
		FlowControl.AddStep(Logo, Step_Logo_MM);
		FlowControl.AddStep(Logo, Step_Logo_Soco);
		FlowControl.AddStep(Logo, Step_Logo_Inch);
		FlowControl.AddPhase(Menu);
		// Menu steps are added in the same order as PhaseMenu's values; About is 11, so the values
		// skip 10.
		FlowControl.AddStep(Menu, PhaseMenu.Load);
		FlowControl.AddStep(Menu, PhaseMenu.MainDefault);
		FlowControl.AddStep(Menu, PhaseMenu.MainInstall);
		FlowControl.AddStep(Menu, PhaseMenu.MainMall);
		FlowControl.AddStep(Menu, PhaseMenu.MainRank);
		FlowControl.AddStep(Menu, PhaseMenu.HelpLeft);
		FlowControl.AddStep(Menu, PhaseMenu.HelpRight);
		FlowControl.AddStep(Menu, PhaseMenu.PayInit);
		FlowControl.AddStep(Menu, PhaseMenu.Pay1);
		FlowControl.AddStep(Menu, PhaseMenu.Pay2);
		FlowControl.AddStep(Menu, PhaseMenu.About);
		FlowControl.AddPhase(Game);
		// Game steps are 0 to 5, then 8 and 9 for the two pay steps, the same numbers the menu's
		// pay steps use.
		FlowControl.AddStep(Game, PhaseGame.Load);
		FlowControl.AddStep(Game, PhaseGame.Open);
		FlowControl.AddStep(Game, PhaseGame.Play);
		FlowControl.AddStep(Game, PhaseGame.Menu);
		FlowControl.AddStep(Game, PhaseGame.Over);
		FlowControl.AddStep(Game, PhaseGame.Mall);
		FlowControl.AddStep(Game, PhaseGame.Pay1);
		FlowControl.AddStep(Game, PhaseGame.Pay2);
	}

	/** 阶段 - 游戏 */
	public static class PhaseGame {
		/** 加载 */
		public final static int Load = 0;
		/** 打开 */
		public final static int Open = 1;
		/** 游戏 */
		public final static int Play = 2;
		/** 菜单 */
		public final static int Menu = 3;
		/** 结束 */
		public final static int Over = 4;
		/** 商城 */
		public final static int Mall = 5;
		/** 付费一 */
		public final static int Pay1 = 8;
		/** 付费二 */
		public final static int Pay2 = 9;
	}

	/** 阶段 - Menu */
	public static class PhaseMenu {
		public final static int Load = 0;
		public final static int MainDefault = 1;
		public final static int MainInstall = 2;
		public final static int MainMall = 3;
		public final static int MainRank = 4;
		public final static int HelpLeft = 5;
		public final static int HelpRight = 6;
		public final static int PayInit = 7;
		public final static int Pay1 = 8;
		public final static int Pay2 = 9;
		public final static int About = 11;
	}
}
