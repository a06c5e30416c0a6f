/*
 * Builds the game's monsters, platforms and props with randomized parameters, each kind under its
 * own static nested class. Monster.Create picks a subclass by type number and adjusts its position
 * and, for walking kinds, its patrol bounds. Monster also keeps SurplusDistance, a float that
 * RandomInterval raises and UpdateDistance lowers. Platform.Create draws a random width, height
 * and gap, and derives a type number from the width. Props counts the items it creates against a
 * random batch total held in CurrentQuantity and AltogetherQuantity. Each random helper takes
 * Math.abs of nextInt modulo 100 (or 96) to get an index and maps it through fixed bands.
 */
package com.game.function;

import com.game.data.Location;
import com.game.element.monster.Bat;
import com.game.element.monster.Bubble;
import com.game.element.monster.Frog;
import com.game.element.monster.Lizard;
import com.game.element.monster.Snake;
import com.welterel.gameframe.util.Utils;

/**
 * 构造函数
 * 
 */
public class Construct {
	/** 构造怪物 */
	public static class Monster {
		/** 上次怪物结束后所剩下的距离 */
		public static float SurplusDistance = 0f;

		/**
		 * 创建怪物
		 * 
		 * @param type
		 *            类型
		 * @param pos_x
		 *            X
		 * @param pos_y
		 *            Y
		 * @param wall_left
		 *            左墙
		 * @param wall_right
		 *            右墙
		 * @return 怪物
		 */
		public static com.game.element.monster.Monster Create(final int type,
				float pos_x, final float pos_y, float wall_left,
				float wall_right) {
			com.game.element.monster.Monster monster = null;

			switch (type) {
			case 0:
				// Shifts left by the bubble's width, so the given x becomes its right edge rather
				// than its left.
				pos_x -= Location.Game.Monster.BubbleSize.x;
				monster = new Bubble(pos_x, pos_y,
						Location.Game.Monster.BubbleSize.x,
						Location.Game.Monster.BubbleSize.y);
				break;
			case 1:
				// Pulls the frog back so its right edge does not pass the right wall; for a frog
				// 60 wide, x 470 and a right wall of 500 give x 440.
				if (Location.Game.Monster.FrogSize.x + pos_x > wall_right) {
					pos_x = wall_right - Location.Game.Monster.FrogSize.x;
				}
				monster = new Frog(
						pos_x,
						pos_y + Location.Game.Monster.MonsterOffset.y,
						Location.Game.Monster.FrogSize.x,
						Location.Game.Monster.FrogSize.y);
				break;
			case 2:
				// The patrol range is cut to 200 around the spawn point only when the span between
				// the walls exceeds 200; a narrower span is kept whole. Example with walls at 0
				// and 1000: at x 50, pos_left is -50, so diff becomes 50 and the left wall stays
				// 0, while pos_right is 850, so the right wall becomes 50 + 150 = 200. At x 950
				// the left wall moves to 850, then the right shortfall of 50 moves it on to 800.
				if (wall_right - wall_left > 200) {
					float diff = 0f;
					float pos_left = 0f;
					float pos_right = 0f;

					// 将活动范围限制在位置两侧各100内，不足的一侧向另一侧补足
					pos_left = pos_x - wall_left - 100f;
					pos_right = wall_right - pos_x - 100f;
					// pos_left plus pos_right equals the span minus 200, which is positive here,
					// so at most one side can fall short, and its shortfall is given to the other
					// side.
					if (pos_left < 0f) {
						diff = 0f + -pos_left;
					} else {
						wall_left += pos_left;
					}
					if (pos_right < 0f) {
						wall_left -= -pos_right;
					} else {
						// wall_right - pos_right equals pos_x + 100; diff extends it by any
						// shortfall on the left.
						wall_right = diff + (wall_right - pos_right);
					}
					// Both branches take the snake's width off the right bound, so Snake receives
					// its right limit less its own width.
					wall_right = wall_right - Location.Game.Monster.SnakeSize.x;
				} else {
					wall_right = wall_right - Location.Game.Monster.SnakeSize.x;
				}
				monster = new Snake(pos_x, pos_y,
						Location.Game.Monster.SnakeSize.x,
						Location.Game.Monster.SnakeSize.y, wall_left,
						wall_right);
				break;
			case 3:
				// Same narrowing as the snake case, with 150 on each side and a total range of 300
				// when the span exceeds 300.
				if (wall_right - wall_left > 300) {
					float diff = 0f;
					float pos_left = 0f;
					float pos_right = 0f;

					// 将活动范围限制在位置两侧各150内，不足的一侧向另一侧补足
					pos_left = pos_x - wall_left - 150f;
					pos_right = wall_right - pos_x - 150f;
					if (pos_left < 0f) {
						diff = 0f + -pos_left;
					} else {
						wall_left += pos_left;
					}
					if (pos_right < 0f) {
						wall_left -= -pos_right;
					} else {
						wall_right = diff + (wall_right - pos_right);
					}

					wall_right = wall_right
							- Location.Game.Monster.LizardSize.x;
				} else {
					wall_right = wall_right
							- Location.Game.Monster.LizardSize.x;
				}
				// As with the frog, MonsterOffset.y is added to the lizard's y; the snake's y is
				// left unchanged.
				monster = new Lizard(
						pos_x,
						pos_y + Location.Game.Monster.MonsterOffset.y,
						Location.Game.Monster.LizardSize.x,
						Location.Game.Monster.LizardSize.y, wall_left,
						wall_right);
				break;
			case 4:
				// Bats fly at one of two heights above pos_y, 30 or 130, which RandomHeight picks
				// with even odds.
				monster = new Bat(pos_x, pos_y + RandomHeight(),
						Location.Game.Monster.BatSize.x,
						Location.Game.Monster.BatSize.y);
				break;
			default:
				// Unknown types also yield a Bubble, but without the left shift that case 0
				// applies.
				monster = new Bubble(pos_x, pos_y,
						Location.Game.Monster.BubbleSize.x,
						Location.Game.Monster.BubbleSize.y);
				break;
			}

			return monster;
		}

		/** 初始化数据 */
		public static void InitializationData() {
			SurplusDistance = 0f;
		}

		/** 随机高度 */
		public static int RandomHeight() {
			int result = 0;
			int random = 0;

			// nextInt % 100 lies in -99..99, so after Math.abs the value is 0..99, and its two
			// halves give 30 and 130.
			random = Math.abs(Utils.Rnd.nextInt() % 100);
			if (random < 50) {
				result = 30;
			} else if (random < 100) {
				result = 130;
			}

			return result;
		}

		/** 随机间隔 */
		public static void RandomInterval() {
			int random = 0;

			random = Math.abs(Utils.Rnd.nextInt() % 100);
			if (random < 25) {
				// Each quarter of 0..99 adds 5000, 6000, 7000 or 8000 to the carried distance, on
				// top of what is left rather than replacing it.
				SurplusDistance += 5000f;
			} else if (random < 50) {
				SurplusDistance += 6000f;
			} else if (random < 75) {
				SurplusDistance += 7000f;
			} else if (random < 100) {
				SurplusDistance += 8000f;
			}
		}

		/** 随机类型 */
		public static int RandomType() {
			int result = 0;
			int random = 0;

			random = Math.abs(Utils.Rnd.nextInt() % 100);
			if (random < 25) {
				// Returns 1 to 4 with a quarter chance each and never 0, so this method never
				// leads Create to its Bubble branches.
				result = 1;
			} else if (random < 50) {
				result = 2;
			} else if (random < 75) {
				result = 3;
			} else if (random < 100) {
				result = 4;
			}

			return result;
		}

		/** 更新距离 */
		public static void UpdateDistance(final float distance) {
			// Lowers the carried distance; nothing here stops it going below zero.
			SurplusDistance -= distance;
		}
	}

	/** 构造平台 */
	public static class Platform {
		/**
		 * 创建平台
		 * 
		 * @param distance
		 *            距离
		 * @return 平台
		 */
		public static com.game.element.Platform Create(float distance) {
			com.game.element.Platform platform = null;
			int width = 0;
			int height = 0;
			float pos_x = 0f;
			int type = 0;

			// The width comes from RandomLength, so it is always one of the six widths that the
			// switch below matches.
			width = RandomLength();
			// RandomHeight gives 50 to 170, so the height passed on is 51 to 171.
			height = RandomHeight() + 1;
			// The platform starts a random gap of 50 to 700 past the given distance.
			pos_x = distance + RandomInterval();
			// Widths map to types 0 through 5 in order: 100 to 0, 200 to 1, 400 to 2, 800 to 3,
			// 1000 to 4 and 1200 to 5.
			switch (width) {
			case 100:
				break;
			case 200:
				type = 1;
				break;
			case 400:
				type = 2;
				break;
			case 800:
				type = 3;
				break;
			case 1000:
				type = 4;
				break;
			case 1200:
				type = 5;
				break;
			}
			platform = new com.game.element.Platform(type, pos_x, height, width,
					65f);

			return platform;
		}

		/** 随机高度 */
		public static int RandomHeight() {
			int height = 70;
			int random = 0;

			random = Math.abs(Utils.Rnd.nextInt() % 100);
			// The default 70 is kept when the draw is 10 to 24 (15%); 0 to 9 gives 50, and each
			// later band of 15 gives 90, 110, 130, 150 or 170.
			if (random < 10) {
				height = 50;
			} else if (random >= 25) {
				if (random < 40) {
					height = 90;
				} else if (random < 55) {
					height = 110;
				} else if (random < 70) {
					height = 130;
				} else if (random < 85) {
					height = 150;
				} else if (random < 100) {
					height = 170;
				} else {
					height = 0;
				}
			}

			return height;
		}

		/** 随机间隔 */
		public static int RandomInterval() {
			int interval = 0;
			int random = 0;

			random = Math.abs(Utils.Rnd.nextInt() % 100);
			// Bands: 50, 100 and 200 at 15% each, 300 and 500 at 20% each, and 700 at 15%.
			if (random < 15) {
				interval = 50;
			} else if (random < 30) {
				interval = 100;
			} else if (random < 45) {
				interval = 200;
			} else if (random < 65) {
				interval = 300;
			} else if (random < 85) {
				interval = 500;
			} else if (random < 100) {
				interval = 700;
			}

			return interval;
		}

		/** 随机长度 */
		public static int RandomLength() {
			int length = 0;
			int random = 0;

			random = Math.abs(Utils.Rnd.nextInt() % 100);
			// 100 is drawn 25% of the time and each larger width 15% of the time.
			if (random < 25) {
				length = 100;
			} else if (random < 40) {
				length = 200;
			} else if (random < 55) {
				length = 400;
			} else if (random < 70) {
				length = 800;
			} else if (random < 85) {
				length = 1000;
			} else if (random < 100) {
				length = 1200;
			}

			return length;
		}
	}

	/** 构造道具 */
	public static class Props {
		/** 道具总量 */
		public static int AltogetherQuantity = 0;
		/** 当前道具 */
		public static int CurrentQuantity = 0;

		/**
		 * 创建道具
		 * 
		 * @param type
		 *            类型
		 * @param pos_x
		 *            X
		 * @param pos_y
		 *            Y
		 * @return 道具
		 */
		public static com.game.element.Props Create(final int type,
				final float pos_x, final float pos_y) {
			com.game.element.Props element = null;

			switch (type) {
			case 0:
				element = new com.game.element.Props(
						0, pos_x, pos_y,
						Location.Game.Props.GoldSize.x,
						Location.Game.Props.GoldSize.y);
				break;
			case 1:
				element = new com.game.element.Props(
						1, pos_x, pos_y,
						Location.Game.Props.RiceSize.x,
						Location.Game.Props.RiceSize.y);
				break;
			case 2:
				element = new com.game.element.Props(
						2, pos_x, pos_y,
						Location.Game.Props.SpringSize.x,
						Location.Game.Props.SpringSize.y);
				break;
			case 3:
				element = new com.game.element.Props(
						3, pos_x, pos_y,
						Location.Game.Props.SashimiSize.x,
						Location.Game.Props.SashimiSize.y);
				break;
			case 4:
				element = new com.game.element.Props(
						4, pos_x, pos_y,
						Location.Game.Props.AccelerateSize.x,
						Location.Game.Props.AccelerateSize.y);
				break;
			case 5:
				element = new com.game.element.Props(
						5, pos_x, pos_y,
						Location.Game.Props.ScrollSize.x,
						Location.Game.Props.ScrollSize.y);
				break;
			default:
				// Any type outside 0..5 becomes type 6 with NullSize; RandomType returns that type
				// 30% of the time.
				element = new com.game.element.Props(
						6, pos_x, pos_y,
						Location.Game.Props.NullSize.x,
						Location.Game.Props.NullSize.y);
			}

			// Counts every item made, type 6 included, toward the batch total that
			// IsNextAltogetherQuantity checks.
			CurrentQuantity++;

			return element;
		}

		/** 获得道具宽度 */
		public static int GetPropsWidth(final int type) {
			int result = 0;

			// Type 6 and any other unlisted type give width 0.
			switch (type) {
			case 0:
				result = (int) Location.Game.Props.GoldSize.x;
				break;
			case 1:
				result = (int) Location.Game.Props.RiceSize.x;
				break;
			case 2:
				result = (int) Location.Game.Props.SpringSize.x;
				break;
			case 3:
				result = (int) Location.Game.Props.SashimiSize.x;
				break;
			case 4:
				result = (int) Location.Game.Props.AccelerateSize.x;
				break;
			case 5:
				result = (int) Location.Game.Props.ScrollSize.x;
				break;
			}

			return result;
		}

		/** 初始化数据 */
		public static void InitializationData() {
			AltogetherQuantity = 0;
			CurrentQuantity = 0;
		}

		/** 是否下一总量 */
		public static boolean IsNextAltogetherQuantity() {
			// After InitializationData both counts are 0, so this is true at once, before any
			// batch total has been drawn.
			return CurrentQuantity >= AltogetherQuantity ? true : false;
		}

		/** 下一个总量 */
		public static void NextAltogetherQuantity() {
			// Restarting at -1 means a batch of total N ends only after N + 1 calls to Create;
			// with a total of 10, the eleventh item makes the check true.
			CurrentQuantity = -1;
			RandomQuantity();
		}

		/** 随机高度 */
		public static int RandomHeight() {
			int result = 50;
			int random = 0;

			// Even split between 50 and 110.
			random = Math.abs(Utils.Rnd.nextInt() % 100);
			if (random < 50) {

			} else if (random < 100) {
				result = 110;
			} else {
				result = 0;
			}

			return result;
		}

		/** 随机间隔 */
		public static int RandomInterval() {
			int result = 0;
			int random = 0;

			// Modulo 96 gives 0..95 in six equal bands of 16, so 100 to 150 in steps of 10 are
			// equally likely.
			random = Math.abs(Utils.Rnd.nextInt() % 96);
			if (random < 16) {
				result = 100;
			} else if (random < 32) {
				result = 110;
			} else if (random < 48) {
				result = 120;
			} else if (random < 64) {
				result = 130;
			} else if (random < 80) {
				result = 140;
			} else if (random < 96) {
				result = 150;
			}

			return result;
		}

		/** 随机数量 */
		public static void RandomQuantity() {
			int random = 0;

			// Uses the same six bands as RandomInterval, giving a batch total of 10 to 15.
			random = Math.abs(Utils.Rnd.nextInt() % 96);
			if (random < 16) {
				AltogetherQuantity = 10;
			} else if (random < 32) {
				AltogetherQuantity = 11;
			} else if (random < 48) {
				AltogetherQuantity = 12;
			} else if (random < 64) {
				AltogetherQuantity = 13;
			} else if (random < 80) {
				AltogetherQuantity = 14;
			} else if (random < 96) {
				AltogetherQuantity = 15;
			}
		}

		/** 随机类型 */
		public static int RandomType() {
			int result = 0;
			int random = 0;

			random = Math.abs(Utils.Rnd.nextInt() % 100);
			// Types 1 and 5 come 20% of the time each, types 2, 3 and 4 10% each, and type 6 30%;
			// gold (type 0) is never returned.
			if (random < 20) {
				result = 1;
			} else if (random < 30) {
				result = 2;
			} else if (random < 40) {
				result = 3;
			} else if (random < 50) {
				result = 4;
			} else if (random < 70) {
				result = 5;
			} else if (random < 100) {
				result = 6;
			} else {
				result = 0;
			}

			return result;
		}
	}
}
