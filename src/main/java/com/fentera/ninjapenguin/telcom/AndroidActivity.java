/*
 * Hosts the libGDX game Main on Android and handles the requests the game sends back through
 * TriggerEvent. onCreate stores the activity in sInst, registers it as Main.androidListener and
 * builds the two shared dialog builders before initializing the game, so events raised by the game
 * can find them. The charge dialog's buttons call Charge1 or Charge2, which ask SMSDX.checkFee for
 * an SMS payment and credit coins only on success. The exit dialog saves, releases resources and
 * ends the process.
 */
package com.fentera.ninjapenguin.telcom;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.game189.sms.SMSDX;
import cn.game189.sms.SMSListener;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.game.data.Value;
import com.game.function.Archive;
import com.game.function.Resource;
import com.game.main.AndroidEventArgs;
import com.game.main.AndroidEventListener;
import com.game.main.Main;

/**
 * 安卓框架Activity
 * Android Activity
 */
public class AndroidActivity extends AndroidApplication implements AndroidEventListener
{
	/**
	 * Set in onCreate; Charge1 and Charge2 pass it to checkFee, so they need onCreate to have run
	 * first.
	 */
	public static AndroidActivity sInst = null;
	
	/** 退出对话框 / Exit dialog */
	public static AlertDialog.Builder dialogExit = null;
	/** 选择对话框 / Choice dialog */
	public static AlertDialog.Builder dialogChoice = null;
	
	/**
	 * 充值1000金币
	 * Charge 1000 coins
	 */
	public static void Charge1()
	{
		// Only smsOK changes state; on cancel or fail the coin count stays as it was. Example: 500
		// coins plus a successful payment gives 1500, which is then saved.
		SMSDX.checkFee("charge1000", sInst, new SMSListener()
		{
			@Override
			public void smsCancel(String cpparam, int arg1)
			{
				/* 付款取消 / Payment cancelled */
			}
			
			@Override
			public void smsFail(String cpparam, int arg1)
			{
				/* 付款失败 / Payment failed */
			}
			
			@Override
			public void smsOK(String charge1000)
			{
				/* 付款成功Money obtained */
				Value.Game.PropsQuantity.Money += 1000;
				// Saving right after crediting keeps the purchased coins even if the process ends
				// soon after.
				Archive.Save();
			}
		}, "FEE_CODE_1000_PLACEHOLDER", "充值1000金币，点确认将发送短信一条，信息费1.00元（不含通信费），是否确认购买？", "充值成功");
	}
	/**
	 * 充值3000金币
	 * Charge 3000 coins
	 */
	public static void Charge2()
	{
		SMSDX.checkFee("charge3000", sInst, new SMSListener()
		{
			@Override
			public void smsCancel(String cpparam, int arg1)
			{
				/* 付款取消 / Payment cancelled */
			}
			
			@Override
			public void smsFail(String cpparam, int arg1)
			{
				/* 付款失败 / Payment failed */
			}
			
			@Override
			public void smsOK(String charge3000)
			{
				/* 付款成功Money obtained */
				Value.Game.PropsQuantity.Money += 3000;
				Archive.Save();
			}
		}, "FEE_CODE_3000_PLACEHOLDER", "充值3000金币，点确认将发送短信一条，信息费2.00元（不含通信费），是否确认购买？", "充值成功");
	}
	
	/** 初始化对话框 / Initialize dialogs */
	public void InitDialogs()
	{
		// The builders are static but bound to this activity, and they are rebuilt on each
		// onCreate; TriggerEvent shows them later.
		dialogChoice = new AlertDialog.Builder(this);
		dialogChoice.setTitle("充值金币");
		dialogChoice.setMessage("请选择要购买的金币数量，金币可用于购买耗费型道具。");
		
		dialogChoice.setPositiveButton("1000金币：1.00元", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
				
				Charge1();
			}
		});
		dialogChoice.setNegativeButton("3000金币：2.00元", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
				
				Charge2();
			}
		});
		
		dialogExit = new AlertDialog.Builder(this);
		dialogExit.setTitle("确认");
		dialogExit.setMessage("确定要退出游戏吗？");
		
		dialogExit.setPositiveButton("退出", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// Order matters: the save runs before the resources are released, and
				// System.exit(0) ends the process, so nothing after it runs.
				Archive.Save();
				Resource.Menu.Release();
				Resource.Public.Release();
				
				System.exit(0);
			}
		});
		dialogExit.setNegativeButton("取消", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
			}
		});
	}
	
	@Override
	public void TriggerEvent(AndroidEventArgs e)
	{
		// Code 2 shows the charge dialog, code 1 shows the exit dialog and code 5 opens the store
		// page in a browser. Any other code is ignored.
		switch (e.EventType)
		{
			/* 充值 / Charge */
			case 2:
			{
				// runOnUiThread posts the show to the UI thread, which is where Android requires
				// dialogs to be shown.
				runOnUiThread(new Runnable()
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
				runOnUiThread(new Runnable()
				{
					public void run()
					{
						dialogExit.show();
					}
				});
			}
			break;
			
			/* 打开游戏商店 / Open game market */
			case 5:
			{
				// Unlike the dialog cases, this starts the activity directly from the calling
				// thread.
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("http://wapgame.189.cn"));
				startActivity(i);
			}
			break;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Both references are set and the dialogs built before initialize, so the game's first
		// events find them ready.
		sInst = this;
		Main.androidListener = this;
		
		InitDialogs();
		
		initialize(new Main());
	}
}
