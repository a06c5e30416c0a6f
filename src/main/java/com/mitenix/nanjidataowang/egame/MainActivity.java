/*
 * Keeps the parent's setup and charge dialog, but sends the more-games and exit requests through
 * the EgamePay SDK. onCreate first runs the parent's setup, then stores instance and initializes
 * EgamePay.
 */
package com.mitenix.nanjidataowang.egame;

import android.os.Bundle;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;

import com.game.function.Archive;
import com.game.function.Resource;
import com.game.main.AndroidEventArgs;
import com.fentera.ninjapenguin.telcom.AndroidActivity;

public class MainActivity extends AndroidActivity
{
	public static MainActivity instance;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		instance = this;
		// instance must be set before this call because every later EgamePay call here passes it.
		EgamePay.init(instance);
	}
	
	@Override
	public void TriggerEvent(AndroidEventArgs e)
	{
		// This does not call super, so codes 1 and 5 never reach the parent's handling.
		switch (e.EventType)
		{
			/* 更多游戏 / More games */
			case 3:
			case 4:
			case 5:
			{
				EgamePay.moreGame(instance);
			}
			break;
			
			/* 充值 / Charge */
			case 2:
			{
				instance.runOnUiThread(new Runnable()
				{
					public void run()
					{
						dialogChoice.show();
					}
				});
			}
			break;
			
			/* 退出 / Exit */
			case 1:
			{
				instance.runOnUiThread(new Runnable()
				{
					public void run()
					{
						// Confirming runs the same save, release and exit sequence as the parent's
						// dialog. Cancelling leaves the game running.
						EgamePay.exit(instance, new EgameExitListener()
						{
							@Override
							public void exit()
							{
								Archive.Save();
								Resource.Menu.Release();
								Resource.Public.Release();
								
								System.exit(0);
							}
							
							@Override
							public void cancel()
							{
								/* 取消退出时不做处理 / Nothing to do when exit is cancelled */
							}
						});
					}
				});
			}
			break;
		}
	}
}
