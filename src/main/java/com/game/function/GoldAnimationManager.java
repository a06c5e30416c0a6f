/*
 * Keeps a growing pool of gold animations in one AnimationManager, keyed from StartID to EndID,
 * where an EndID below StartID means the pool is empty. StartAtPos restarts the first animation
 * that is not running and adds a new one from AnimationLibrary entry 1 only when all are busy.
 * Update scrolls running ones left, and Clear empties the pool.
 */
package com.game.function;

import com.badlogic.gdx.math.Vector2;
import com.game.main.Main;
import com.welterel.gameframe.animation.Animation;
import com.welterel.gameframe.animation.AnimationLibrary;
import com.welterel.gameframe.animation.AnimationManager;

/**
 * 金币动画管理
 * 
 */
public class GoldAnimationManager {
	/** 起始编号 */
	public final static int StartID = 0;

	/** 金币 */
	public static AnimationManager GoldManager = new AnimationManager(
			Main.Batch);

	/** 结束编号 */
	public static int EndID = StartID - 1;

	/** 清除 */
	public static void Clear() {
		GoldManager.Clear();
		EndID = StartID - 1;
	}

	/** 绘制 */
	public static void Draw() {
		GoldManager.DrawAll();
	}

	/** 开始在位置 */
	public static void StartAtPos(Vector2 position) {
		for (int i = StartID; i <= EndID; i++) {
			Animation object = GoldManager.Get(i);

			if (!object.Started) {
				object.Location = position.cpy();
				GoldManager.Start(i);
				return;
			}
		}
		// Every pooled animation is running, so the pool grows by one under the next ID.
		EndID += 1;
		Animation object = AnimationLibrary.Get(1);
		object.ID = EndID;
		object.Location = position.cpy();
		GoldManager.Add(EndID, object);
		GoldManager.Start(EndID);
	}

	/** 更新 */
	public static void Update(float speed) {
		for (int i = StartID; i <= EndID; i++) {
			Animation object = GoldManager.Get(i);

			if (object.Started) {
				object.Location.x -= speed;
			}
		}
	}
}
