package com.game.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.game.data.Location;
import com.game.data.Value;
import com.game.function.Archive;
import com.game.function.Audio;
import com.game.function.Fraction;
import com.game.function.Map;
import com.game.function.Process;
import com.game.function.Resource;
import com.game.function.UI;
import com.welterel.gameframe.event.UIEventArgs;
import com.welterel.gameframe.resource.AudioLibrary;
import com.welterel.gameframe.resource.TextureAtlasLibrary;
import com.welterel.gameframe.util.DrawUtil;
import com.welterel.gameframe.util.FlowControl;
import com.welterel.gameframe.util.TextDrawer;
import com.welterel.gameframe.util.Utils;

public class Logic
{
	//静态类：游戏代码
	public static class Game
	{
		/**
		 * Count holds presses that start inside a big hit area but outside the drawn button. At 3
		 * or more the buttons stop being drawn.
		 */
		public static int Count;
		/**
		 * Each of these is the touch flag from the previous frame in which that finger was down.
		 */
		public static boolean OldTouchOne;
		public static boolean OldTouchTwo;
		public static boolean TouchOne;
		public static boolean TouchTwo;
		/**
		 * Hiding the buttons only affects drawing and counting. The hit areas below keep working
		 * while ButtonVisible is false.
		 */
		public static boolean ButtonVisible;
		public static boolean AttackButtonPressed;
		public static boolean JumpButtonPressed;
		/**
		 * Enabled is false while a mall prompt box is shown, and only DetermineButton sets it back
		 * to true. GameMallRender dims the mall while it is false.
		 */
		public static boolean Enabled = true;
		/**
		 * This is set to the current step whenever the mall is opened from the game menu or the
		 * game-over screen. CloseMallButton then compares it with Menu and Over by unboxing, so it must
		 * hold a value by the time the mall closes.
		 */
		public static Integer OldStep = null;

		//静态方法：检测退出
		public static void DetectExit()
		{
			//判断是否已经为准备退出
			if(Value.ExitGame.IsReadyToExit == true)
			{
				//增加准备退出状态帧数
				Value.ExitGame.IntervalFrames++;

				//如果超过指定帧数，复位准备退出状态
				if(Value.ExitGame.IntervalFrames > 30)
				{
					//重置准备退出状态帧数
					Value.ExitGame.IntervalFrames = 0;

					//复位准备退出状态
					Value.ExitGame.IsReadyToExit = false;
				}//if_e

			}//if_e

			//判断是否需要退出
			if((Gdx.input.isKeyPressed(Input.Keys.BACK) || Gdx.input.isKeyPressed(Input.Keys.ESCAPE)) && Value.ExitGame.IsReadyToExit == true)
			{
				//触发保存数据
				Archive.Save();

				//卸载场景资源
				Resource.Game.Release();

				//卸载公共资源
				Resource.Public.Release();

				//退出游戏
				System.exit(0);

			}//if_e

		}//DetectExit_e

		//清理数据
		static public void ClearGame()
		{
			// This resets the same fields as InitializationGame. The only difference is that it
			// clears the map instead of creating one, so keep the two lists matched.
			Count = 0;
			ButtonVisible = true;
			TouchOne = false;
			TouchTwo = false;
			OldTouchOne = false;
			OldTouchTwo = false;
			JumpButtonPressed = false;
			AttackButtonPressed = false;
			Map.ClearData();
		}

		//静态方法：控制
		public static void Control()
		{
			//判断触摸点 1
			int OneRawX = -1;
			// A value of -1 is never tested against a rectangle, because the coordinates are read
			// only when TouchOne is true.
			int OneRawY = -1;
			boolean NowJumpButtonPressed = false;
			boolean NowAttackButtonPressed = false;
			if (Gdx.input.isTouched(0))
			{
				OneRawX = Gdx.input.getX(0);
				// libGDX reports touch Y from the top of the screen. Subtracting it from the
				// screen height gives a bottom-up Y, which is the form the button rectangles are
				// compared in.
				OneRawY = Gdx.graphics.getHeight() - Gdx.input.getY(0);
				// OldTouchOne is refreshed only while finger 0 is down and keeps its value on
				// release, so OldTouchOne != TouchOne is true only on the first frame of a new
				// press. Moving this line below the assignment, or updating it in the release
				// branch, would break that edge test.
				OldTouchOne = TouchOne;
				TouchOne = true;
			}
			else
			{
				// OldTouchOne is left alone here on purpose, so the next press again sees false
				// followed by true.
				TouchOne = false;
			}

			//判断触摸点 2
			int TwoRawX = -1;
			// A value of -1 here is likewise only a placeholder, read only when TouchTwo is true.
			int TwoRawY = -1;
			if (Gdx.input.isTouched(1))
			{
				TwoRawX = Gdx.input.getX(1);
				TwoRawY = Gdx.graphics.getHeight() - Gdx.input.getY(1);
				OldTouchTwo = TouchTwo;
				TouchTwo = true;
			}
			else
			{
				TouchTwo = false;
			}
			
			//判断按钮是否可见
			if (ButtonVisible)
			{
				// Jump is tested before attack with else-if, so a point inside both big areas
				// counts as jump only.
				if (TouchOne)
				{
					//触摸点 1 在跳跃按钮范围内
					if (Utils.IsTouchPointInRectangle(OneRawX, OneRawY, Value.Game.Rect.JumpBigButton))
					{
						//判断是否需要隐藏按钮
						if (!Utils.IsTouchPointInRectangle(OneRawX, OneRawY, Value.Game.Rect.JumpButton) && (OldTouchOne != TouchOne) && !JumpButtonPressed)
						{
							// A press is counted only when it starts inside the big jump area but
							// outside the drawn jump button, and only if jump was not already held
							// last frame. Holding a finger or sliding within the area never adds
							// to Count.
							Count++;
						}
							
						NowJumpButtonPressed = true;
					}

					//触摸点 1 在攻击按钮范围内
					else if (Utils.IsTouchPointInRectangle(OneRawX, OneRawY, Value.Game.Rect.AttackBigButton))
					{
						//判断是否需要隐藏按钮
						if (!Utils.IsTouchPointInRectangle(OneRawX, OneRawY, Value.Game.Rect.AttackButton) && (OldTouchOne != TouchOne) && !AttackButtonPressed)
						{
							Count++;
						}

						NowAttackButtonPressed = true;
					}

				}//if_e

				// The second finger follows the same rules, so two fingers can hold jump and
				// attack together, or both can land on one button.
				if (TouchTwo)
				{
					//触摸点 2 在跳跃按钮范围内
					if (Utils.IsTouchPointInRectangle(TwoRawX, TwoRawY, Value.Game.Rect.JumpBigButton))
					{
						//判断是否需要隐藏按钮
						if (!Utils.IsTouchPointInRectangle(TwoRawX, TwoRawY, Value.Game.Rect.JumpButton) && (OldTouchTwo != TouchTwo) && !JumpButtonPressed)
						{
							Count++;
						}
						
						NowJumpButtonPressed = true;
					}

					//触摸点 2 在攻击按钮范围内
					else if (Utils.IsTouchPointInRectangle(TwoRawX, TwoRawY, Value.Game.Rect.AttackBigButton))
					{
						//判断是否需要隐藏按钮
						if (!Utils.IsTouchPointInRectangle(TwoRawX, TwoRawY, Value.Game.Rect.AttackButton) && (OldTouchTwo != TouchTwo) && !AttackButtonPressed)
						{
							Count++;
						}
						
						NowAttackButtonPressed = true;
					}

				}//if_e

				//判断是否需要隐藏按钮
				if (Count >= 3)
					ButtonVisible = false;
			}
			else
			{
				// With the buttons hidden, the same big areas still register presses, but nothing
				// more is counted.
				if (TouchOne)
				{					
					//触摸点 1 在跳跃按钮范围内
					if (Utils.IsTouchPointInRectangle(OneRawX, OneRawY, Value.Game.Rect.JumpBigButton))
					{					
						NowJumpButtonPressed = true;
					}

					//触摸点 1 在攻击按钮范围内
					else if (Utils.IsTouchPointInRectangle(OneRawX, OneRawY, Value.Game.Rect.AttackBigButton))
					{					
						NowAttackButtonPressed = true;
					}

				}//if_e

				if (TouchTwo)
				{					
					//触摸点 2 在跳跃按钮范围内
					if (Utils.IsTouchPointInRectangle(TwoRawX, TwoRawY, Value.Game.Rect.JumpBigButton))
					{					
						NowJumpButtonPressed = true;
					}

					//触摸点 2 在攻击按钮范围内
					else if (Utils.IsTouchPointInRectangle(TwoRawX, TwoRawY, Value.Game.Rect.AttackBigButton))
					{					
						NowAttackButtonPressed = true;
					}

				}//if_e

			}//if_e

			// These must stay after both touch checks, because the checks above read
			// JumpButtonPressed and AttackButtonPressed as last frame's values. Assigning them
			// earlier would hide repeated presses from the counter.
			if(NowJumpButtonPressed)
				JumpButtonPressed = true;
			else
				JumpButtonPressed = false;
			
			if(NowAttackButtonPressed)
				AttackButtonPressed = true;
			else
				AttackButtonPressed = false;
			
			// Map receives this frame's pressed state; a press is lost only when no finger lies in
			// either big area.
			Map.Control(NowJumpButtonPressed, NowAttackButtonPressed);

		}//Control_e
		
		//初始化游戏
		static public void InitializationGame()
		{
			// These are the same resets as ClearGame. Map.Create runs last, once the input state
			// is clean.
			Count = 0;
			ButtonVisible = true;
			TouchOne = false;
			TouchTwo = false;
			OldTouchOne = false;
			OldTouchTwo = false;
			JumpButtonPressed = false;
			AttackButtonPressed = false;
			Map.Create();
		}

		//判断游戏是否结束
		public static void IsGameOver()
		{
			// Closing the mall returns to the game-over step only when OldStep is Over.
			if(Map.IsOver())
				FlowControl.ChangeStep(Process.PhaseGame.Over);

		}//IsGameOver_e

		//重置游戏
		static public void ResetGame()
		{
			// The map is cleared before it is created again, so no data from the finished run
			// carries over.
			ClearGame();
			Map.Create();
			FlowControl.ChangeStep(Process.PhaseGame.Play);
		}

		//游戏场景公共处理事件
		public static void MainProcessingEvents(UIEventArgs e)
		{
			//鼠标抬起
			if (e.EventType == 100)
			{
				//暂停按钮
				if (e.UIElementName == "PauseButton")
				{
					//更新游戏菜单声效按钮
					UI.UpdateGameMenuAudioButton();

					//改变流程控制步骤
					FlowControl.ChangeStep(Process.PhaseGame.Menu);

					//暂停道具时间
					Map.PausedPropsTime();

				}//if_e

			}//if_e

		}//MainProcessingEvents_e

		//游戏菜单处理事件
		public static void MenuProcessingEvents(UIEventArgs e)
		{
			//鼠标抬起
			if (e.EventType == 100)
			{
				//继续按钮
				if (e.UIElementName == "ContinueButton")
				{
					//改变流程控制步骤
					FlowControl.ChangeStep(Process.PhaseGame.Play);

					//开始道具时间
					Map.StartPropsTime();

				}//if_e

				//结束按钮
				else if (e.UIElementName == "EndButton")
				{
					//清理游戏数据
					ClearGame();

					//卸载资源
					Resource.Game.Release();

					//停止背景音乐
					Audio.StopBackgroundMusic();

					//改变流程控制阶段与步骤
					FlowControl.ChangePhaseAndStep(Process.Menu, Process.PhaseMenu.Load);

				}//if_e
				
				//商城按钮
				else if (e.UIElementName == "MallButton")
				{
					//设置场景启用状态
					UI.SetGameEnabled(false);
					
					//获取上一步骤
					OldStep = FlowControl.GetCurrentStep();

					//改变流程控制步骤
					FlowControl.ChangeStep(Process.PhaseGame.Mall);

					//改变背景音乐
					Audio.StartMallBackgroundMusic();

				}//if_e

				//打开音乐
				else if (e.UIElementName == "MusicOpenButton")
				{
					//打开音乐
					Audio.OpenMusic();

					//更新游戏菜单音乐按钮
					UI.UpdateGameMenuMusicButton();

				}//if_e
				
				//关闭音乐
				else if (e.UIElementName == "MusicCloseButton")
				{
					//关闭音乐
					Audio.CloseMusic();

					//更新游戏菜单音乐按钮
					UI.UpdateGameMenuMusicButton();

				}//if_e
				
				//打开声音
				else if (e.UIElementName == "SoundOpenButton")
				{
					//打开声音
					Audio.OpenSound();

					//更新游戏菜单声音按钮
					UI.UpdateGameMenuSoundButton();

				}//if_e
				
				//关闭声音
				else if (e.UIElementName == "SoundCloseButton")
				{
					//关闭声音
					Audio.CloseSound();

					//更新游戏菜单声音按钮
					UI.UpdateGameMenuSoundButton();

				}//if_e

			}//if_e

		}//MenuProcessingEvents_e

		//游戏结束菜单处理事件
		public static void OverProcessingEvents(UIEventArgs e)
		{
			//鼠标抬起
			if (e.EventType == 100)
			{
				//结束按钮
				if (e.UIElementName == "EndButton")
				{
					//更新数据
					UpdateMaxFraction();

					//清理游戏数据
					ClearGame();

					//卸载资源
					Resource.Game.Release();

					//停止背景音乐
					Audio.StopBackgroundMusic();

					//改变流程控制阶段与步骤
					FlowControl.ChangePhaseAndStep(Process.Menu, Process.PhaseMenu.Load);

				}//if_e

				//再来一次
				else if (e.UIElementName == "AgainButton")
				{
					//更新数据
					UpdateMaxFraction();

					//重置游戏
					ResetGame();

					//重置流程控制阶段与步骤
					FlowControl.ChangePhaseAndStep(Process.Game, Process.PhaseGame.Open);

				}//if_e
				
				//商城按钮
				else if (e.UIElementName == "MallButton")
				{
					//设置场景启用状态
					UI.SetGameEnabled(false);
					
					//获取上一步骤
					OldStep = FlowControl.GetCurrentStep();

					//改变流程控制步骤
					FlowControl.ChangeStep(Process.PhaseGame.Mall);

					//改变背景音乐
					Audio.StartMallBackgroundMusic();

				}//if_e

			}//if_e

		}//OverProcessingEvents_e

		//游戏商场处理事件
		public static void MallProcessingEvents(UIEventArgs e)
		{
			//鼠标抬起
			if (e.EventType == 100)
			{
				//美妙奶按钮
				if (e.UIElementName == "MilkButton")
				{
					//判断金币数量
					if (Value.Game.PropsQuantity.Money < 100)
					{
						//设置场景启用状态
						Enabled = false;

						//设置场景启用状态
						UI.SetGameMallEnabled(false);

						//设置提示框
						UI.SetGameMallPromptBox("MainMenuNoMoney");
					}//if_e
					//判断道具是否已满
					else if (Value.Game.PropsQuantity.Milk >= 99)
					{
						//设置场景启用状态
						Enabled = false;

						//设置场景启用状态
						UI.SetGameMallEnabled(false);

						//设置提示框
						UI.SetGameMallPromptBox("MainMenuMilkFull");
					}//if_e
					//购买成功
					else
					{
						//播放音效
						AudioLibrary.PlaySound("Audio/Sound/Public/buy.ogg");

						//扣除金币
						Value.Game.PropsQuantity.Money -= 100;

						//更新道具数量
						Value.Game.PropsQuantity.Milk++;

						//设置场景启用状态
						Enabled = false;

						//设置场景启用状态
						UI.SetGameMallEnabled(false);

						//设置提示框
						UI.SetGameMallPromptBox("MainMenuBuySucceed");

					}//if_e

				}//if_e
				
				//闷闷块按钮
				else if (e.UIElementName == "AmuletButton")
				{
					//判断金币数量
					if (Value.Game.PropsQuantity.Money < 500)
					{
						//设置场景启用状态
						Enabled = false;

						//设置场景启用状态
						UI.SetGameMallEnabled(false);

						//设置提示框
						UI.SetGameMallPromptBox("MainMenuNoMoney");
					}//if_e
					//判断道具是否已满
					else if (Value.Game.PropsQuantity.Amulet >= 99)
					{
						//设置场景启用状态
						Enabled = false;

						//设置场景启用状态
						UI.SetGameMallEnabled(false);

						//设置提示框
						UI.SetGameMallPromptBox("MainMenuAmuletFull");
					}//if_e
					//购买成功
					else
					{
						//播放音效
						AudioLibrary.PlaySound("Audio/Sound/Public/buy.ogg");

						//扣除金币
						Value.Game.PropsQuantity.Money -= 500;

						//更新道具数量
						Value.Game.PropsQuantity.Amulet++;

						//设置场景启用状态
						Enabled = false;

						//设置场景启用状态
						UI.SetGameMallEnabled(false);

						//设置提示框
						UI.SetGameMallPromptBox("MainMenuBuySucceed");

					}//if_e

				}//if_e

				//企鹅肌肉升级按钮
				else if (e.UIElementName == "ArmsUpgradeButton")
				{
					//判断金币数量
					if (Value.Game.PropsQuantity.Money < Value.Game.PropsQuantity.ArmsLevel * 5000)
					{
						//设置场景启用状态
						Enabled = false;

						//设置场景启用状态
						UI.SetGameMallEnabled(false);

						//设置提示框
						UI.SetGameMallPromptBox("MainMenuNoMoney");
					}//if_e
					//判断是否可以升级
					else if (Value.Game.PropsQuantity.ArmsLevel >= 5)
					{
						//设置场景启用状态
						Enabled = false;

						//设置场景启用状态
						UI.SetGameMallEnabled(false);

						//设置提示框
						UI.SetGameMallPromptBox("MainMenuArmsMaxUpgrade");
					}//if_e
					//升级成功
					else
					{
						//播放音效
						AudioLibrary.PlaySound("Audio/Sound/Public/armsup.ogg");

						//扣除金币
						Value.Game.PropsQuantity.Money -= Value.Game.PropsQuantity.ArmsLevel * 5000;

						//更新道具数量
						Value.Game.PropsQuantity.ArmsLevel++;

						//设置场景启用状态
						Enabled = false;

						//设置场景启用状态
						UI.SetGameMallEnabled(false);

						//设置提示框
						UI.SetGameMallPromptBox("MainMenuBuySucceed");

					}//if_e

				}//if_e
				
				//充值按钮
				else if (e.UIElementName == "RechargeButton")
				{
					//触发安卓事件
					if (Main.androidListener != null)
						Main.androidListener.TriggerEvent(new AndroidEventArgs(2));

				}//if_e

				//关闭商场按钮
				else if (e.UIElementName == "CloseMallButton")
				{
					//设置场景启用状态
					UI.SetGameEnabled(true);

					//设置流程控制步骤
					if (OldStep == Process.PhaseGame.Menu)
						FlowControl.ChangeStep(Process.PhaseGame.Menu);
					else if (OldStep == Process.PhaseGame.Over)
						FlowControl.ChangeStep(Process.PhaseGame.Over);
					else
						System.out.println("Error! at logic.game.MallProcessingEvents,OldStep == " + OldStep);

					//改变背景音乐
					Audio.StartGameBackgroundMusic();

				}//if_e

			}//if_e

		}//MallProcessingEvents_e
		
		//游戏商场提示框处理事件
		public static void MallPromptProcessingEvents(UIEventArgs e)
		{
			//鼠标抬起
			if (e.EventType == 100)
			{
				//确定按钮
				if (e.UIElementName == "DetermineButton")
				{
					//设置场景启用状态
					Enabled = true;

					//设置场景启用状态
					UI.SetGameMallEnabled(true);

					//关闭商场提示框
					UI.CloseGameMallPromptBox();

				}//if_e

			}//if_e

		}//MallPromptProcessingEvents_e
		
		//获取是否为最高分
		public static boolean IsMaxFraction()
		{
			// The cast applies before the division, so the score is the whole part of Distance
			// divided by 50 with integer division. For example, Distance 1234.9 gives 1234 / 50 =
			// 24. Only a strictly higher score counts as a new best, so a tie does not.
			return (int)Value.Game.Distance / 50 > Value.Program.MaxFraction;
		}
		
		//更新最高分
		public static void UpdateMaxFraction()
		{
			// This does nothing unless the current score beats the stored best. Callers run it
			// before ClearGame or ResetGame.
			if(IsMaxFraction())
				Value.Program.MaxFraction = (int)Value.Game.Distance / 50;
		}

		//游戏绘图场景
		public static void Render()
		{
             // 获取当前流程步骤
             if (FlowControl.GetCurrentStep() == Process.PhaseGame.Mall)
                DrawUtil.SetColor(0.5f, 0.5f, 0.5f, 1f);
            
			//绘制游戏地图
			Map.Render();
			
			//绘制按钮
			DrawButton();

			// 恢复覆盖色
			DrawUtil.SetColor(Color.WHITE);

		}//Render_e
		
		//绘制按钮
		public static void DrawButton()
		{
			//判断按钮是否可见
			if(ButtonVisible)
			{
				//绘制跳跃按钮
				if (JumpButtonPressed == true)
					DrawUtil.Draw("Game/pack", "JumpDown", Location.Button.GameMain.Jump);
				else if (JumpButtonPressed == false)
					DrawUtil.Draw("Game/pack", "JumpUp", Location.Button.GameMain.Jump);
				
				//绘制攻击按钮
				if (AttackButtonPressed == true)
					DrawUtil.Draw("Game/pack", "AttackDown", Location.Button.GameMain.Attack);
				else if (AttackButtonPressed == false)
					DrawUtil.Draw("Game/pack", "AttackUp", Location.Button.GameMain.Attack);

			}//if_e

		}//DrawButton_e
		
		//游戏主场景绘制场景
		public static void GameMainRender()
		{
			// 绘制游戏场景 1 UI
			UI.GameMain.Draw();
			
			// 获取当前流程步骤
			if(FlowControl.GetCurrentStep() == Process.PhaseGame.Mall)
				DrawUtil.SetColor(0.5f, 0.5f, 0.5f, 1f);

			//绘制金币数量
			Fraction.Draw(Value.Game.PropsQuantity.Money, "Public/pack", "gamenum", 0, Location.Text.Game.Money, 20, -10);

			// 绘制企鹅生命
			for (int i = 0; i < Value.Game.Penguin.Life; i++)
			{
				// LifeLabel is indexed by the life count, so Life must not exceed the number of
				// life positions.
				DrawUtil.Draw("Game/pack", "lifelable", Location.Picture.GameMain.LifeLabel[i]);
			}//for_e

			// 绘制生命栏
			DrawUtil.Draw("Game/pack", "HPBox", Location.Picture.GameMain.HPBox);

			// 创建生命区域
			TextureAtlas.AtlasRegion HPRegion;

			// 绿色生命
			if (Value.Game.Penguin.HP > 200 - 1)
			{
				// HP above 199 uses the green bar, HP above 49 uses yellow, and anything lower
				// uses red.
				HPRegion = TextureAtlasLibrary.Get("Game/pack", true).findRegion("greenhpvalue");
			}//if_e
			
			// 黄色生命
			else if (Value.Game.Penguin.HP > 50 - 1)
			{
				HPRegion = TextureAtlasLibrary.Get("Game/pack", true).findRegion("yellowhpvalue");
			}//if_e
			
			// 红色生命
			else
			{
				// Whichever region is picked, the same scaled width is used for both source and
				// destination, so the bar is cropped rather than stretched. An HP of 400 fills the
				// region; for example, HP 200 on a 100-pixel region draws 50 pixels.
				HPRegion = TextureAtlasLibrary.Get("Game/pack", true).findRegion("redhpvalue");
			}//if_e
			
			//绘制生命值
			DrawUtil.Draw(HPRegion.getTexture(),
				Location.Picture.GameMain.HPValue.x,
				Location.Picture.GameMain.HPValue.y,
				(int)(Value.Game.Penguin.HP / 400f * HPRegion.getRegionWidth()),
				HPRegion.getRegionHeight(),
				HPRegion.getRegionX(),
				HPRegion.getRegionY(),
				(int)(Value.Game.Penguin.HP / 400f * HPRegion.getRegionWidth()),
				HPRegion.getRegionHeight());
			
			//绘制美妙奶数量
			Fraction.Draw(Value.Game.PropsQuantity.Milk, "Public/pack", "gameprop", 0, Location.Text.Game.Milk, 20, -5);
			
			//绘制闷闷块数量
			Fraction.Draw(Value.Game.PropsQuantity.Amulet, "Public/pack", "gameprop", 0, Location.Text.Game.Amulet, 20, -5);
			
			// 绘制距离
			TextDrawer.DrawText(Integer.toString((int)Value.Game.Distance / 50) + "m",
				Location.Text.Game.DistanceRt,
				"Public/pack", "gamenum",
				new Vector2(),
				TextDrawer.HAlignment.Center,
				TextDrawer.VAlignment.Middle,
				-12, 0);
			
			// 恢复覆盖色
			DrawUtil.SetColor(Color.WHITE);

		}//GameMainRender_e
		
		//游戏商场绘制场景
		public static void GameMallRender()
		{
			// 绘制游戏菜单 1 UI
			UI.GameMall.Draw();
			
			// 商场不可用时变暗
			if(!Enabled)
				DrawUtil.SetColor(0.5f, 0.5f, 0.5f, 1f);
			
			// 绘制金币数量
			Fraction.Draw(Value.Game.PropsQuantity.Money, "Public/pack", "bignum", 0, Location.Text.Menu.Money, 20, -10);
			
			// 绘制道具价格
			Fraction.Draw(100, "Public/pack", "salenum", 0, Location.Text.Menu.MilkPrice, 20, -2);
			// Both fixed prices shown here must match the amounts that MallProcessingEvents checks
			// and deducts, 100 and 500.
			Fraction.Draw(500, "Public/pack", "salenum", 0, Location.Text.Menu.AmuletPrice, 20, -2);
			// The upgrade price grows with the level: ArmsLevel times 5000, the same formula the
			// purchase deducts. For example, level 2 shows and costs 10000.
			Fraction.Draw(Value.Game.PropsQuantity.ArmsLevel * 5000, "Public/pack", "salenum", 0, Location.Text.Menu.ArmsPrice, 20, -2);
			
			// 绘制拥有道具数量字符串
			TextDrawer.DrawText(Integer.toString(Value.Game.PropsQuantity.Milk) + "/99",
				Location.Text.Menu.MilkRt,
				"Public/pack", "salenum",
				new Vector2(),
				TextDrawer.HAlignment.Left,
				TextDrawer.VAlignment.Bottom,
				-5, 0);
			// The "/99" in both counts matches the cap of 99 that the purchase check enforces.
			TextDrawer.DrawText(Integer.toString(Value.Game.PropsQuantity.Amulet) + "/99",
				Location.Text.Menu.AmuletRt,
				"Public/pack", "salenum",
				new Vector2(),
				TextDrawer.HAlignment.Left,
				TextDrawer.VAlignment.Bottom,
				-5, 0);
			// The "/5" matches the ArmsLevel >= 5 check that refuses further upgrades.
			TextDrawer.DrawText(Integer.toString(Value.Game.PropsQuantity.ArmsLevel) + "/5",
				Location.Text.Menu.ArmsLevelRt,
				"Public/pack", "salenum",
				new Vector2(),
				TextDrawer.HAlignment.Left,
				TextDrawer.VAlignment.Bottom,
				-5, 0);
			
			// 恢复覆盖色
			DrawUtil.SetColor(Color.WHITE);
			
			// The prompt is drawn after the colour reset, so it is never dimmed, and it is drawn
			// last, so it sits above the mall.
			UI.GameMallPrompt.Draw();

		}//GameMallRender_e
		
		//游戏结束绘制场景
		public static void GameOverRender()
		{
			// 绘制游戏菜单 1 UI
			UI.GameOver.Draw();
			
			// 获取当前流程步骤
			if(FlowControl.GetCurrentStep() == Process.PhaseGame.Mall)
				DrawUtil.SetColor(0.5f, 0.5f, 0.5f, 1f);

			// 绘制最高分数
			Fraction.Draw(Value.Program.MaxFraction, "Public/pack", "bignum", 0, Location.Text.Menu.MaxFraction, 20, -10, true);

			// 绘制当前分数
			Fraction.Draw((int)Value.Game.Distance / 50, "Public/pack", "bignum", 0, Location.Text.Menu.CurrentFraction, 20, -10, true);
			
			//绘制新纪录
			if(IsMaxFraction())
				DrawUtil.Draw("Game/pack", "newbest", Location.Picture.GameOver.NewBest);
			
			// 恢复覆盖色
			DrawUtil.SetColor(Color.WHITE);

		}//GameOverRender_e

		//静态方法：更新
		public static void Update()
		{
			//触发地图控制
			Control();

			//触发地图更新
			Map.Update();

			//触发判断游戏是否结束
			IsGameOver();

		}//Update_e

		//游戏加载场景
		public static void Load()
		{
			//判断初始加载时间是否已经超过
			if (Utils.WaitForRefresh() == true)
			{
				//加载场景资源
				Resource.Game.Load();

				//初始化游戏
				InitializationGame();

		       //开始音乐
		       Audio.StartGameBackgroundMusic();

				//改变流程控制步骤
				FlowControl.ChangeStep(Process.PhaseGame.Open);

			}//if_e

		}//Load_e

		//游戏开场跑动
		public static void OpenRun()
		{
			//开场跑动结束后开始游戏
			if (Map.IsStart() == true)
				FlowControl.ChangeStep(Process.PhaseGame.Play);

		}//OpenRun_e

	}//Game_e

	//静态类：菜单代码
	public static class Menu
	{
		//静态属性：主商场是否可用
		public static boolean MainMallEnabled = true;
		
		//静态方法：检测退出
		public static void DetectExit()
		{
			//判断是否需要退出
			if (Gdx.input.isKeyPressed(Input.Keys.BACK))
			{
				//判断是否已经为准备退出
				if (Value.ExitGame.IsReadyToExit == true)
				{
					//复位准备退出状态
					Value.ExitGame.IsReadyToExit = false;

					//触发安卓事件
					if (Main.androidListener != null)
						Main.androidListener.TriggerEvent(new AndroidEventArgs(1));

				}//if_e

			}//if_e
			else
			{
				//设置准备退出状态
				Value.ExitGame.IsReadyToExit = true;
			}//if_e

		}//DetectExit_e
		
		//菜单加载场景
		public static void Load()
		{
			//判断初始加载时间是否已经超过
			if (Utils.WaitForRefresh() == true)
			{
				//加载场景资源
				Resource.Menu.Load();
				
	            //启用音乐
	            Audio.StartMenuBackgroundMusic();
		
				//改变流程控制步骤
				FlowControl.ChangeStep(Process.PhaseMenu.MainDefault);

			}//if_e

		}//Load_e

		//菜单主默认场景公共处理事件
		public static void MainDefaultProcessingEvents(UIEventArgs e)
		{
			//鼠标抬起
			if (e.EventType == 100)
			{
				//开始按钮
				if (e.UIElementName == "StartButton")
				{
					//判断是否第一次进入游戏
					if (Main.HasSaved == false)
					{
						//设置已经保存
						Main.HasSaved = true;

						//改变流程控制步骤
						FlowControl.ChangeStep(Process.PhaseMenu.HelpLeft);

					}
					else
					{
						//卸载资源
						Resource.Menu.Release();

						//改变流程控制阶段与步骤
						FlowControl.ChangePhaseAndStep(Process.Game, Process.PhaseGame.Load);

						//停止背景音乐
						Audio.StopBackgroundMusic();

					}//if_e

				}//if_e

				//设置按钮
				else if (e.UIElementName == "InstallButton")
				{
					//设置场景启用状态
					UI.SetMenuEnabled(false);
					
					//更新游戏菜单音乐按钮
					UI.UpdateMenuMainAudioButton();

					//改变流程控制步骤
					FlowControl.ChangeStep(Process.PhaseMenu.MainInstall);

				}//if_e
				
				//商城按钮
				else if (e.UIElementName == "MallButton")
				{
					//设置场景启用状态
					UI.SetMenuEnabled(false);

					//改变流程控制步骤
					FlowControl.ChangeStep(Process.PhaseMenu.MainMall);

					//设置背景音乐
					Audio.StartMallBackgroundMusic();

				}//if_e
				
				//帮助按钮
				else if (e.UIElementName == "HelpButton")
				{
					//改变流程控制步骤
					FlowControl.ChangeStep(Process.PhaseMenu.HelpLeft);

				}//if_e

				//关于按钮
				else if (e.UIElementName == "btnAbout")
				{
					//改变流程控制步骤
					FlowControl.ChangeStep(Process.PhaseMenu.About);

				}//if_e
				
				//更多游戏按钮
				else if (e.UIElementName == "btnMore")
				{
					//触发安卓事件
					if (Main.androidListener != null)
						Main.androidListener.TriggerEvent(new AndroidEventArgs(5));

				}//if_e

			}//if_e

		}//MainDefaultProcessingEvents_e
		
		//菜单主安装场景处理事件
		public static void MainInstallProcessingEvents(UIEventArgs e)
		{
			//鼠标抬起
			if (e.EventType == 100)
			{
				//打开音乐
				if (e.UIElementName == "MusicOpenButton")
				{
					//打开音乐
					Audio.OpenMusic();

					//更新游戏菜单音乐按钮
					UI.UpdateMenuMainMusicButton();

				}//if_e
				
				//关闭音乐
				else if (e.UIElementName == "MusicCloseButton")
				{
					//关闭音乐
					Audio.CloseMusic();

					//更新游戏菜单音乐按钮
					UI.UpdateMenuMainMusicButton();

				}//if_e
				
				//打开声音
				else if (e.UIElementName == "SoundOpenButton")
				{
					//打开声音
					Audio.OpenSound();

					//更新游戏菜单声音按钮
					UI.UpdateMenuMainSoundButton();

				}//if_e
				
				//关闭声音
				else if (e.UIElementName == "SoundCloseButton")
				{
					//关闭声音
					Audio.CloseSound();

					//更新游戏菜单声音按钮
					UI.UpdateMenuMainSoundButton();

				}//if_e
				
				//返回按钮
				else if (e.UIElementName == "BackButton")
				{
					//设置场景启用状态
					UI.SetMenuEnabled(true);

					//改变流程控制步骤
					FlowControl.ChangeStep(Process.PhaseMenu.MainDefault);

				}//if_e

			}//if_e

		}//MainInstallProcessingEvents_e
		
		//菜单主帮助场景 1 处理事件
		public static void HelpLeftProcessingEvents(UIEventArgs e)
		{
			//鼠标抬起
			if (e.EventType == 100)
			{
				//箭头按钮
				if (e.UIElementName == "LeftArrowButton")
				{
					//改变流程控制步骤
					FlowControl.ChangeStep(Process.PhaseMenu.HelpRight);

				}//if_e

				//确定按钮
				else if (e.UIElementName == "LeftDetermineButton")
				{
					//改变流程控制步骤
					FlowControl.ChangeStep(Process.PhaseMenu.MainDefault);

				}//if_e

			}//if_e

		}//HelpLeftProcessingEvents_e
		
		//菜单主帮助场景 2 处理事件
		public static void HelpRightProcessingEvents(UIEventArgs e)
		{
			//鼠标抬起
			if (e.EventType == 100)
			{
				//箭头按钮
				if (e.UIElementName == "RightArrowButton")
				{
					//改变流程控制步骤
					FlowControl.ChangeStep(Process.PhaseMenu.HelpLeft);

				}//if_e

				//确定按钮
				else if (e.UIElementName == "RightDetermineButton")
				{
					//改变流程控制步骤
					FlowControl.ChangeStep(Process.PhaseMenu.MainDefault);

				}//if_e

			}//if_e

		}//HelpRightProcessingEvents_e
		
		//菜单主关于场景处理事件
		public static void MainAboutProcessingEvents(UIEventArgs e)
		{
			//鼠标抬起
			if (e.EventType == 100)
			{
				//返回按钮
				if (e.UIElementName == "BackButton")
				{
					//改变流程控制步骤
					FlowControl.ChangeStep(Process.PhaseMenu.MainDefault);

				}//if_e

			}//if_e

		}//MainAboutProcessingEvents_e
		
		//菜单主排名场景处理事件
		public static void MainRankProcessingEvents(UIEventArgs e)
		{
			//鼠标抬起
			if (e.EventType == 100)
			{
				//关闭排名按钮
				if (e.UIElementName == "CloseRankButton")
				{
					//设置场景启用状态
					UI.SetMenuEnabled(true);

					//改变流程控制步骤
					FlowControl.ChangeStep(Process.PhaseMenu.MainDefault);

				}//if_e

			}//if_e

		}//MainRankProcessingEvents
		
		//菜单主商场场景处理事件
		public static void MainMallProcessingEvents(UIEventArgs e)
		{
			//鼠标抬起
			if (e.EventType == 100)
			{
				//美妙奶按钮
				if (e.UIElementName == "MilkButton")
				{
					//判断金币数量
					if (Value.Game.PropsQuantity.Money < 100)
					{
						//设置场景启用状态
						MainMallEnabled = false;

						//设置场景启用状态
						UI.SetMainMallEnabled(false);

						//设置提示框
						UI.SetMenuMallPromptBox("MainMenuNoMoney");
					}//if_e
					//判断道具是否已满
					else if (Value.Game.PropsQuantity.Milk >= 99)
					{
						//设置场景启用状态
						MainMallEnabled = false;

						//设置场景启用状态
						UI.SetMainMallEnabled(false);

						//设置提示框
						UI.SetMenuMallPromptBox("MainMenuMilkFull");
					}//if_e
					//购买成功
					else
					{
						//播放音效
						AudioLibrary.PlaySound("Audio/Sound/Public/buy.ogg");

						//扣除金币
						Value.Game.PropsQuantity.Money -= 100;

						//更新道具数量
						Value.Game.PropsQuantity.Milk++;

						//设置场景启用状态
						MainMallEnabled = false;

						//设置场景启用状态
						UI.SetMainMallEnabled(false);

						//设置提示框
						UI.SetMenuMallPromptBox("MainMenuBuySucceed");

					}//if_e

				}//if_e
				
				//闷闷块按钮
				else if (e.UIElementName == "AmuletButton")
				{
					//判断金币数量
					if (Value.Game.PropsQuantity.Money < 500)
					{
						//设置场景启用状态
						MainMallEnabled = false;

						//设置场景启用状态
						UI.SetMainMallEnabled(false);

						//设置提示框
						UI.SetMenuMallPromptBox("MainMenuNoMoney");
					}//if_e
					//判断道具是否已满
					else if (Value.Game.PropsQuantity.Amulet >= 99)
					{
						//设置场景启用状态
						MainMallEnabled = false;

						//设置场景启用状态
						UI.SetMainMallEnabled(false);

						//设置提示框
						UI.SetMenuMallPromptBox("MainMenuAmuletFull");
					}//if_e
					//购买成功
					else
					{
						//播放音效
						AudioLibrary.PlaySound("Audio/Sound/Public/buy.ogg");

						//扣除金币
						Value.Game.PropsQuantity.Money -= 500;

						//更新道具数量
						Value.Game.PropsQuantity.Amulet++;

						//设置场景启用状态
						MainMallEnabled = false;

						//设置场景启用状态
						UI.SetMainMallEnabled(false);

						//设置提示框
						UI.SetMenuMallPromptBox("MainMenuBuySucceed");

					}//if_e

				}//if_e
				
				//企鹅肌肉升级按钮
				else if (e.UIElementName == "ArmsUpgradeButton")
				{
					//判断金币数量
					if (Value.Game.PropsQuantity.Money < Value.Game.PropsQuantity.ArmsLevel * 5000)
					{
						//设置场景启用状态
						MainMallEnabled = false;

						//设置场景启用状态
						UI.SetMainMallEnabled(false);

						//设置提示框
						UI.SetMenuMallPromptBox("MainMenuNoMoney");
					}//if_e
					//判断是否可以升级
					else if (Value.Game.PropsQuantity.ArmsLevel >= 5)
					{
						//设置场景启用状态
						MainMallEnabled = false;

						//设置场景启用状态
						UI.SetMainMallEnabled(false);

						//设置提示框
						UI.SetMenuMallPromptBox("MainMenuArmsMaxUpgrade");
					}//if_e
					//升级成功
					else
					{
						//播放音效
						AudioLibrary.PlaySound("Audio/Sound/Public/armsup.ogg");

						//扣除金币
						Value.Game.PropsQuantity.Money -= Value.Game.PropsQuantity.ArmsLevel * 5000;

						//更新道具数量
						Value.Game.PropsQuantity.ArmsLevel++;

						//设置场景启用状态
						MainMallEnabled = false;

						//设置场景启用状态
						UI.SetMainMallEnabled(false);

						//设置提示框
						UI.SetMenuMallPromptBox("MainMenuBuySucceed");

					}//if_e

				}//if_e
				
				//充值按钮
				else if (e.UIElementName == "RechargeButton")
				{
					//触发安卓事件
					if (Main.androidListener != null)
						Main.androidListener.TriggerEvent(new AndroidEventArgs(2));


				}//if_e

				//关闭商场按钮
				else if (e.UIElementName == "CloseMallButton")
				{
					//设置场景启用状态
					UI.SetMenuEnabled(true);

					//改变流程控制步骤
					FlowControl.ChangeStep(Process.PhaseMenu.MainDefault);

		            //启用音乐
		            Audio.StartMenuBackgroundMusic();

				}//if_e

			}//if_e

		}//MainMallProcessingEvents_e
		
		//菜单主设置场景
		public static void MainInstallRender()
		{
			//绘制主默认 UI
			UI.MenuMainDefault.Draw();

			//绘制主安装 UI
			UI.MenuMainInstall.Draw();

		}//MainInstallRender_e
		
		//菜单主排名场景
		public static void MainRankRender()
		{
			//绘制主默认 UI
			UI.MenuMainDefault.Draw();

			//绘制主排名 UI
			UI.MenuMainRank.Draw();

		}//MainRankRender_e
		
		//菜单主商城场景
		public static void MainMallRender()
		{
			//绘制主默认 UI
			UI.MenuMainDefault.Draw();

			//绘制主商场 UI
			UI.MenuMainMall.Draw();
			
			// 商场不可用时变暗
			if(!MainMallEnabled)
				DrawUtil.SetColor(0.5f, 0.5f, 0.5f, 1f);
			
			//绘制金币数量
			Fraction.Draw(Value.Game.PropsQuantity.Money, "Public/pack", "bignum", 0, Location.Text.Menu.Money, 20, -10);
			
			//绘制道具价格
			Fraction.Draw(100, "Public/pack", "salenum", 0, Location.Text.Menu.MilkPrice, 20, -2);
			// These must match the 100 and 500 that MainMallProcessingEvents checks and deducts.
			Fraction.Draw(500, "Public/pack", "salenum", 0, Location.Text.Menu.AmuletPrice, 20, -2);
			// This is the same ArmsLevel times 5000 price that the menu mall charges, so level 3
			// shows 15000.
			Fraction.Draw(Value.Game.PropsQuantity.ArmsLevel * 5000, "Public/pack", "salenum", 0, Location.Text.Menu.ArmsPrice, 20, -2);
			
			// 绘制拥有道具数量字符串
			TextDrawer.DrawText(Integer.toString(Value.Game.PropsQuantity.Milk) + "/99",
				Location.Text.Menu.MilkRt,
				"Public/pack", "salenum",
				new Vector2(),
				TextDrawer.HAlignment.Left,
				TextDrawer.VAlignment.Bottom,
				-5, 0);
			// This cap text matches the limit of 99 in the purchase checks.
			TextDrawer.DrawText(Integer.toString(Value.Game.PropsQuantity.Amulet) + "/99",
				Location.Text.Menu.AmuletRt,
				"Public/pack", "salenum",
				new Vector2(),
				TextDrawer.HAlignment.Left,
				TextDrawer.VAlignment.Bottom,
				-5, 0);
			// This maximum matches the ArmsLevel >= 5 check.
			TextDrawer.DrawText(Integer.toString(Value.Game.PropsQuantity.ArmsLevel) + "/5",
				Location.Text.Menu.ArmsLevelRt,
				"Public/pack", "salenum",
				new Vector2(),
				TextDrawer.HAlignment.Left,
				TextDrawer.VAlignment.Bottom,
				-5, 0);
			
			// 恢复覆盖色
			DrawUtil.SetColor(Color.WHITE);
			
			//绘制商场提示框
			UI.MenuMainMallPrompt.Draw();

		}//MainMallRender
		
		//提示框处理事件
		public static void PromptProcessingEvents(UIEventArgs e)
		{
			//鼠标抬起
			if (e.EventType == 100)
			{
				//确定按钮
				if (e.UIElementName == "DetermineButton")
				{
					//设置场景启用状态
					MainMallEnabled = true;

					//设置场景启用状态
					UI.SetMainMallEnabled(true);

					//关闭商场提示框
					UI.CloseMenuMallPromptBox();

				}//if_e

			}//if_e

		}//PromptProcessingEvents_e

	}//Menu_e

	//静态类：Logo 代码
	public static class Logo
	{
		//静态方法：显示最后一个 Logo
		public static void ShowInchLogo()
		{
			//触发计时
			if (Utils.Wait(1500) == true)
			{
	             //切换流程步骤
	             FlowControl.ChangeStep(Process.Step_Logo_Soco);
	            
	             // 释放资源
	             Resource.Logo.Release();
	            
				//改变流程控制阶段与步骤
                FlowControl.ChangePhaseAndStep(Process.Menu, Process.PhaseMenu.Load);

			}//if_e

		}//ShowInchLogo_e

		//静态方法：显示第二个 Logo
		public static void ShowSocoLogo()
		{
			//触发计时
			if (Utils.Wait(1500) == true)
			{
				//切换到下一个 Logo
			    UI.Logo.Get("imgInchLogo").Visible = true;
		        // The second logo gives way to the third. Its step then runs the last wait, which
		        // releases logo resources and leaves for the menu phase.
		        UI.Logo.Get("imgSocoLogo").Visible = false;
		
	             // 切换流程步骤
	             FlowControl.ChangeStep(Process.Step_Logo_Inch);
	            
			}//if_e

		}//ShowSocoLogo_e

		//静态方法：显示第一个 Logo
		public static void ShowMMLogo()
		{
			//触发计时
			if (Utils.Wait(1500) == true)
			{
				//切换到下一个 Logo
			    UI.Logo.Get("imgSocoLogo").Visible = true;
		        // The logos are shown in sequence. This hides the first and shows the second, and
		        // the step change hands the next wait to the following logo.
		        UI.Logo.Get("imgMMLogo").Visible = false;
		
	             // 切换流程步骤
	             FlowControl.ChangeStep(Process.Step_Logo_Soco);
			}//if_e

		}//ShowMMLogo_e

	}//Logo_e

}
