/*
 * Holds the running level in static arrays of platforms, monsters and props, and advances it one
 * frame per Update, then draws it with Render. Create resets the counters and background tiles and
 * builds three starting platforms; Update derives the scroll Speed, moves every object left by it,
 * runs attack, weapon and collision checks, then extends the map at the right edge and drops
 * objects off the left. New platforms and props are appended at the right end, and the Clear
 * methods and the collision loops that stop at x 350 rely on that order. TargetIndex is a
 * MonsterArray index shared by Attack, UpdateWeapon and ClearMonster.
 */
package com.game.function;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.game.data.Location;
import com.game.data.Value;
import com.game.element.Platform;
import com.game.element.Props;
import com.game.element.monster.Monster;
import com.welterel.gameframe.resource.AudioLibrary;
import com.welterel.gameframe.util.DrawUtil;
import com.welterel.gameframe.util.HighResTimer;

public class Map {
	/**
	 * Platforms left to right. AddPlatform and AddMonster read the last entry and AddProps the
	 * last two, so CreateOpenPlatform's three platforms must exist before Update runs.
	 */
	public static Array<Platform> PlatformArray;
	public static Array<Monster> MonsterArray;
	public static Array<Props> PropsArray; 
	public static int TargetIndex;				//当前攻击目标怪物的索引，-1表示没有目标
	/**
	 * Scroll distance for the current frame, set at the top of Update and capped at 500; every
	 * object, the backgrounds and the weapon move by it.
	 */
	public static float Speed;
	/**
	 * Fractional background scroll carried between frames, because the tiles only move in whole
	 * units.
	 */
	public static float CumulativeSpeedOne;
	public static float CumulativeSpeedTwo;
	/**
	 * Distance covered since CurrentSpeed last went up; it is only added to in the accelerating
	 * bands of Update.
	 */
	public static float SpeedDistance;
	
    /**
     * Slots 0 to 2 hold the same vectors as the Location background tiles, left to right, so
     * moving these moves what Render draws; slot 3 is only a temporary during rotation and is
     * otherwise null.
     */
    public static Vector2[] BackgroundOne_2;
    public static Vector2[] BackgroundTwo_2;
    
	static {
		PlatformArray  = new Array<Platform>();
		MonsterArray   = new Array<Monster>();
		PropsArray     = new Array<Props>();

        BackgroundOne_2  = new Vector2[4];
        BackgroundTwo_2  = new Vector2[4];
	}
	
	
    /**
     * Appends a type 0 monster at the given point with zero platform bounds, at the end of
     * MonsterArray whatever its x.
     */
    public static void AddBubble(float x,float y){
        MonsterArray.add(Construct.Monster.Create(0,x,y,0,0));
    }
	
	/**刷新怪物**/
	public static void AddMonster() {
		// Spawns at most one monster on the newest platform, using SurplusDistance as the x where
		// the next one is due. Before the platform, type 4 keeps that x and other types snap to
		// the platform start; on the platform the x is used as is; past its end nothing spawns.
		// For example, with a platform from 800 to 2000, a type 2 due at 700 appears at 800, one
		// due at 1500 appears at 1500, and one due at 2100 is skipped.
		float platform_begin = PlatformArray.get(PlatformArray.size-1).Rect.x;
		float platform_end = PlatformArray.get(PlatformArray.size-1).Rect.x + PlatformArray.get(PlatformArray.size-1).Rect.width;
		if(Construct.Monster.SurplusDistance < platform_begin){
			int type = Construct.Monster.RandomType();
			if(type == 4){
				// y + 65 puts the monster on top of the 65-high platforms that CreateOpenPlatform
				// builds; each spawn calls RandomInterval to schedule the next one.
				MonsterArray.add(
						Construct.Monster.Create(    
						type,
						Construct.Monster.SurplusDistance,
						PlatformArray.get(PlatformArray.size-1).Rect.y + 65,
						platform_begin,
						platform_end));		
				Construct.Monster.RandomInterval();
			}else{
				MonsterArray.add(    
						Construct.Monster.Create(    
						type,
						platform_begin,
						PlatformArray.get(PlatformArray.size-1).Rect.y + 65,
						platform_begin,
						platform_end));		
				Construct.Monster.RandomInterval();
			}
		}else if(Construct.Monster.SurplusDistance < platform_end){
			MonsterArray.add(
					Construct.Monster.Create(
					Construct.Monster.RandomType(),
					Construct.Monster.SurplusDistance,
					PlatformArray.get(PlatformArray.size-1).Rect.y + 65,
					platform_begin,
					platform_end));		
			Construct.Monster.RandomInterval();
		}
	}

	/** 刷新平台**/
	public static boolean AddPlatform() {
		float platform_begin = PlatformArray.get(PlatformArray.size-1).Rect.x;
		float platform_end   = PlatformArray.get(PlatformArray.size-1).Rect.x+PlatformArray.get(PlatformArray.size-1).Rect.width;
		// A new platform is added only once the previous end has scrolled to x 800 or less, so at
		// most one is added per call; true tells MapExpand to populate it.
		if(platform_end <= 800){
			PlatformArray.add(Construct.Platform.Create(platform_end));
			return true;
		}
		return false;
	}
	
	/**刷新道具**/
	public static void AddProps() {
		// Continues the prop chain from the last prop into three regions in turn: the rest of the
		// previous platform, the gap, then the newest platform. It needs at least two platforms
		// and one prop.
		float old_platform_begin = PlatformArray.get(PlatformArray.size-2).Rect.x;				//上一个平台X坐标
		float old_platform_end   = old_platform_begin + PlatformArray.get(PlatformArray.size-2).Rect.width;//上一个平台的终点
		float old_platform_y = PlatformArray.get(PlatformArray.size-2).Rect.y;				//上一个平台的Y
		float platform_begin = PlatformArray.get(PlatformArray.size-1).Rect.x;				//平台X坐标
		float platform_end   = platform_begin + PlatformArray.get(PlatformArray.size-1).Rect.width;//平台的终点
		float platform_y     = PlatformArray.get(PlatformArray.size-1).Rect.y;				//平台的Y
		// Next x is the last prop's x plus its type's width plus a random gap, e.g. a prop at 1100
		// of width 40 with a gap of 60 gives 1200.
		float props_x        = Construct.Props.RandomInterval() + (PropsArray.get(PropsArray.size-1).Rect.x + Construct.Props.GetPropsWidth(PropsArray.get(PropsArray.size-1).Type));
		if(Construct.Props.IsNextAltogetherQuantity())Construct.Props.NextAltogetherQuantity();
		// While CurrentQuantity is not -1 every prop is type 0; the group counter is advanced
		// first so this check sees the new value.
		int type = Construct.Props.CurrentQuantity==-1?Construct.Props.RandomType():0;
		
		// Only the start x is tested here, so a prop may overhang the end of the previous
		// platform.
		while(props_x < old_platform_end){			//在前一个平台刷新道具
			PropsArray.add(Construct.Props.Create(type,props_x,old_platform_y + 65 + Construct.Props.RandomHeight()));
			props_x = Construct.Props.RandomInterval() + (PropsArray.get(PropsArray.size-1).Rect.x + Construct.Props.GetPropsWidth(PropsArray.get(PropsArray.size-1).Type));
			if(Construct.Props.IsNextAltogetherQuantity())Construct.Props.NextAltogetherQuantity();
			type = Construct.Props.CurrentQuantity==-1?Construct.Props.RandomType():0;
		}
		// In the gap the whole prop must end before the new platform begins, and its height is
		// taken from whichever of the two platforms is lower.
		while((props_x + Construct.Props.GetPropsWidth(type)) <= platform_begin){//在前一平台与现平台中间刷新道具
			if(old_platform_y < platform_y){
				PropsArray.add(Construct.Props.Create(type,props_x,old_platform_y + 65 + Construct.Props.RandomHeight()));
			}else{
				PropsArray.add(Construct.Props.Create(type,props_x,platform_y + 65 + Construct.Props.RandomHeight()));
			}
			props_x = Construct.Props.RandomInterval() + (PropsArray.get(PropsArray.size-1).Rect.x + Construct.Props.GetPropsWidth(PropsArray.get(PropsArray.size-1).Type));
			if(Construct.Props.IsNextAltogetherQuantity())Construct.Props.NextAltogetherQuantity();
			type = Construct.Props.CurrentQuantity==-1?Construct.Props.RandomType():0;
		}
		// The x that no longer fits is dropped; the next call recomputes it from the last stored
		// prop.
		while((props_x + Construct.Props.GetPropsWidth(type)) <= platform_end){			//在现平台刷新道具
			PropsArray.add(Construct.Props.Create(type,props_x,platform_y + 65 + Construct.Props.RandomHeight()));
			props_x = Construct.Props.RandomInterval() + (PropsArray.get(PropsArray.size-1).Rect.x + Construct.Props.GetPropsWidth(PropsArray.get(PropsArray.size-1).Type));
			if(Construct.Props.IsNextAltogetherQuantity())Construct.Props.NextAltogetherQuantity();
			type = Construct.Props.CurrentQuantity==-1?Construct.Props.RandomType():0;
		}
	}
	
	public static void Attack(){
		// Runs once per trigger; IsHurt is cleared at the end whatever the outcome.
		if(Protagonist.IsHurt==false)return;		//没有触发攻击则不执行
		
		for(int i = 0;i < MonsterArray.size;i++){	//寻找攻击范围内最近的怪物
			// Search window runs from the protagonist's right edge to ArmsLevel*100 beyond it. For
			// example, with ArmsLevel 2 it is 200 units. TargetIndex carries over between frames and
			// keeps the nearest live monster found.
			if((MonsterArray.get(i).Death == false) && (MonsterArray.get(i).Rect.x > (Protagonist.Pos.x+Protagonist.StatusRect.width)) && (MonsterArray.get(i).Rect.x <= (Protagonist.Pos.x+Protagonist.StatusRect.width+Value.Game.PropsQuantity.ArmsLevel*100))){
				// A target kept from an earlier frame is only replaced by a live monster nearer to
				// the protagonist.
				if(TargetIndex != -1){
					if(MonsterArray.get(TargetIndex).Rect.x > MonsterArray.get(i).Rect.x)
						if(MonsterArray.get(i).Death == false)
							TargetIndex = i;
				}else{
					if(MonsterArray.get(i).Death == false)
						TargetIndex = i;
				}
			}
		}
		if(TargetIndex != -1){		//打到怪物
			// A target within 30 units of the protagonist's right edge is killed in melee and
			// released. Otherwise a throw starts at it, and setting Hurt keeps that monster from
			// costing a life in MonsterCollided.
			if((MonsterArray.get(TargetIndex).Rect.x > (Protagonist.Pos.x+Protagonist.StatusRect.width)) && (MonsterArray.get(TargetIndex).Rect.x <= (Protagonist.Pos.x+Protagonist.StatusRect.width+30))){
				Protagonist.IsRemote = false;
				MonsterArray.get(TargetIndex).Death();
				AudioLibrary.PlaySound("Audio/Sound/Game/melee.ogg");
				TargetIndex = -1;
			}else{
				Protagonist.IsRemote = true;
				MonsterArray.get(TargetIndex).Hurt = true;
				Protagonist.InitializationWeapon();
				Protagonist.SetWeaponTarget(MonsterArray.get(TargetIndex).Rect.x,MonsterArray.get(TargetIndex).Rect.y);
			}
		}else{					//未打到怪物
			// With no target the weapon is thrown straight ahead at the protagonist's y, to the
			// same ArmsLevel*100 reach.
			Protagonist.IsRemote = true;
			Protagonist.InitializationWeapon();
			Protagonist.SetWeaponTarget(Protagonist.Pos.x+Value.Game.PropsQuantity.ArmsLevel*100,Protagonist.Pos.y);
		}
		HighResTimer.Start(4,true);
		Protagonist.IsHurt = false;
	}
	
	/**
	 * Only empties the collections; TargetIndex, Speed and the counters are reset by Create.
	 */
	public static void ClearData(){
		PlatformArray.clear();
		MonsterArray.clear();
		PropsArray.clear();
		Protagonist.ClearData();
		GoldAnimationManager.Clear();
	}
	
	/**清除怪物**/
	public static void ClearMonster() {
		if(MonsterArray.size>0){
			// Removes at most one monster per frame, from the front. This relies on MonsterArray
			// being ordered by x. Removing index 0 shifts every later index down, so TargetIndex moves
			// down with its monster, and drops to -1 when the target itself is removed.
			if(MonsterArray.get(0).Rect.x <= -100){
				MonsterArray.removeIndex(0);
				if(TargetIndex != -1)TargetIndex--;
			}
		}
	}
	
	/**清除平台**/
	public static void ClearPlatform() {
		// Removes at most one platform per call, once its right edge has passed x 0; the array
		// must not be empty.
		float x = PlatformArray.get(0).Rect.x;	
		if( (x + PlatformArray.get(0).Rect.width) <= 0)PlatformArray.removeIndex(0);
	}
	
	/**清除道具**/
	public static void ClearProps() {
		// Removes at most one prop per call, from the front, once its x is -100 or less; the array
		// must not be empty.
		if(PropsArray.get(0).Rect.x <= -100)PropsArray.removeIndex(0);
	}
	
	/** 游戏对象碰撞检测 ：
	 *  底边框碰撞
	 *  与平台碰撞
	 *  与道具碰撞
	 *  与怪物碰撞
	 */
	public static void Collided() {
		// The bottom frame is checked first, so a fall ends the game before landing, pickups or
		// monster hits are handled.
		FrameBottomCollided();
		PlatformCollided();
		PropsCollided();
		MonsterCollided();
	}
	
	/**受玩家控制**/
	public static void Control(boolean jump,boolean attack) {
		// The previous values move to the Old fields before the new inputs overwrite them, so both
		// the last and the current frame's input stay available.
		Protagonist.OldStartJump   = Protagonist.StartJump;
		Protagonist.OldStartAttack = Protagonist.StartAttack;
		
		Protagonist.StartJump      = jump;
		Protagonist.StartAttack    = attack;
	}
	
	/*开始创建游戏地图*/
	public static void Create(){
		TargetIndex = -1;
		Speed = 0;
		CumulativeSpeedOne = 0;
		CumulativeSpeedTwo = 0;
		SpeedDistance = 0;
		
		/*** 设置初始速度 ***/
		Value.Game.Distance     = 0;
		Value.Game.CurrentSpeed = 450;
		/*** 设置背景X坐标 ****/
		Location.Game.BackgroundOne.One.x   = -239;
		// Tiles are laid 426 apart (-239, 187, 613), and the second layer 506 apart (-359, 147,
		// 653); UpdateBackground keeps those spacings when it rotates.
		Location.Game.BackgroundOne.Two.x   = Location.Game.BackgroundOne.One.x + 426;
		Location.Game.BackgroundOne.Three.x = Location.Game.BackgroundOne.Two.x + 426;
		Location.Game.BackgroundTwo.One.x   = -359 ;
		Location.Game.BackgroundTwo.Two.x   = Location.Game.BackgroundTwo.One.x + 506;
		Location.Game.BackgroundTwo.Three.x = Location.Game.BackgroundTwo.Two.x + 506;
	    
	    BackgroundOne_2[0] = Location.Game.BackgroundOne.One;
	    BackgroundOne_2[1] = Location.Game.BackgroundOne.Two;
	    BackgroundOne_2[2] = Location.Game.BackgroundOne.Three;
	    BackgroundTwo_2[0] = Location.Game.BackgroundTwo.One;
	    BackgroundTwo_2[1] = Location.Game.BackgroundTwo.Two;
	    BackgroundTwo_2[2] = Location.Game.BackgroundTwo.Three;

		// The platforms must exist before the protagonist is created.
		CreateOpenPlatform();//初始平台
		Protagonist.Create();//创建主角
	}

	/**开始平台**/
	public static void CreateOpenPlatform(){
		// The generators are reset first. Platforms start at 0, 1250 and 2500, each 1200 wide,
		// leaving 50-unit gaps, and Penguin.Y records the first one's height.
		Construct.Props.InitializationData();
		Construct.Monster.InitializationData();
		
		Value.Game.Penguin.Y = Construct.Platform.RandomHeight();
		Platform platform_one = new Platform(5,0,Value.Game.Penguin.Y,1200,65);
		PlatformArray.add(platform_one);
		Construct.Props.RandomQuantity();			
		// This single prop at 1100 seeds the chain, since AddProps continues from the last prop.
		PropsArray.add(Construct.Props.Create(0,1100,platform_one.Rect.y+65+Construct.Props.RandomHeight()));					
		//第二个平台
		platform_one = new Platform(5,1250,Construct.Platform.RandomHeight(),1200,65);
		PlatformArray.add(platform_one);
		// AddProps runs after each new platform because it fills around the last two.
		AddProps();
		//第三个平台
		platform_one = new Platform(5,2500,Construct.Platform.RandomHeight(),1200,65);
		PlatformArray.add(platform_one);
		AddProps();
		
		Construct.Monster.RandomInterval();
	}
	
	/**窗口碰撞**/
	public static void FrameBottomCollided(){
		// A fall ends the game; the death sound is skipped when Status is already 6, the state
		// MonsterCollided sets when life runs out.
		if(Protagonist.DefaultCollided(Value.Game.Rect.FrameBottom)==true){  //玩家与底边框发生碰撞
			HighResTimer.Stop(6);
			Protagonist.IsOver = true;
			if(Protagonist.Status != 6)AudioLibrary.PlaySound("Audio/Sound/Game/penguindeath.ogg");
			AnimationData.Game.HeroHurt.Stop();
		}
	}
	
	/**游戏是否结束**/
	public static boolean IsOver() {
		return Protagonist.IsOver;
	}
	
	/**游戏是否开始**/
	public static boolean IsStart() {
		// OpenRun is called on every check, and the start counts once the protagonist reaches x
		// 200.
		Protagonist.OpenRun();
		if(Protagonist.Pos.x >= 200)return true;
		return false;
	}
	
	/**地图扩展**/
	public static void MapExpand(){
		if(AddPlatform()){
			AddProps();
			AddMonster();
		}
	}
	
	/**怪物碰撞**/
	public static void MonsterCollided(){
		// Branch order matters: status 4 kills any monster it touches; otherwise an amulet absorbs
		// the hit; otherwise one life is lost. Hurt limits each monster to one hit, so a contact
		// lasting several frames costs only one life.
		for(int i = 0;i < MonsterArray.size;i++){
			if(MonsterArray.get(i).Death == false && Protagonist.DefaultCollided(MonsterArray.get(i).Rect)==true){
				if(Protagonist.Status == 4){                                          //玩家处于飞行状态
					MonsterArray.get(i).Death();
				}else if((MonsterArray.get(i).Hurt==false) && (Value.Game.PropsQuantity.Amulet>0)){              //玩家拥有护符
					Value.Game.PropsQuantity.Amulet--;
					MonsterArray.get(i).Hurt = true;
					MonsterArray.get(i).Death();
					Protagonist.StartPropUsedEffectByID(2);
				}else if(MonsterArray.get(i).Hurt==false && MonsterArray.get(i).Death==false){
					MonsterArray.get(i).Hurt = true;
					Value.Game.Penguin.Life--;
					if(Value.Game.Penguin.Life <= 0){
						// At zero life the protagonist goes to status 6. Otherwise status 5 takes
						// away control and the 1.5 boosts that PropsCollided grants are cancelled.
						Protagonist.ChangeStatus(6);
					}else{
						Protagonist.IsWound = true;
						AudioLibrary.PlaySound("Audio/Sound/Game/penguinhurt.ogg");
						Protagonist.IsControl = false;
						HighResTimer.Start(3,true);
						AnimationData.Game.HeroHurt.Start();
						if(Protagonist.HaveSpring==1.5f)Protagonist.CancelSpring();
						if(Protagonist.HaveSashimi==1.5f)Protagonist.CancelSashimi();
						if(FrameTimer.IsStarted(7))Protagonist.CancelPropUsedEffect();
						Protagonist.ChangeStatus(5);
					}
				}
			}
		}
	}
	
    /**暂停道具时间**/
    public static void PausedPropsTime(){
        Protagonist.PausedPropsTime();
    }
	
	/**平台碰撞**/
	public static void PlatformCollided(){
		// The loop stops at the first platform at x 350 or more, relying on left-to-right order.
		// Landing only counts in status 5 (which becomes 1) or status 6 (descent stops), and the
		// protagonist is set on the top at y + 65.
		for(int i = 0;i < PlatformArray.size && (PlatformArray.get(i).Rect.x < 350);i++){
			if(Protagonist.PlatformCollided(PlatformArray.get(i).Rect)==true){
				if(Protagonist.Status==5){
					Protagonist.ChangeStatus(1);
					Protagonist.SetY(PlatformArray.get(i).Rect.y + 65);
					break;
				}else if(Protagonist.Status==6){
					Protagonist.DeclineSpeed = 0;
					Protagonist.SetY(PlatformArray.get(i).Rect.y + 65);
					break;
				}
			}
		}
	}
	
	/**道具碰撞**/
	public static void  PropsCollided(){
		// After removeIndex(i) the next prop moves into slot i and i++ passes it, so that prop is
		// checked on the following frame.
		for(int i = 0;i < PropsArray.size && (PropsArray.get(i).Rect.x < 350);i++){
			if(Protagonist.DefaultCollided(PropsArray.get(i).Rect)==true){
				switch(PropsArray.get(i).Type){
					case 0:
						AudioLibrary.PlaySound("Audio/Sound/Game/gold.ogg");
						Value.Game.PropsQuantity.Money++;
						// Money is capped at 999999 and HP at 400 (+100 per pickup).
						if(Value.Game.PropsQuantity.Money > 999999)Value.Game.PropsQuantity.Money = 999999;
						GoldAnimationManager.StartAtPos(new Vector2(PropsArray.get(i).Rect.x-5,PropsArray.get(i).Rect.y));
						break;
					case 1:
						AudioLibrary.PlaySound("Audio/Sound/Game/ricesashimi.ogg");
						Value.Game.Penguin.HP += 100;
						if(Value.Game.Penguin.HP > 400)Value.Game.Penguin.HP = 400;
						break;
					case 2:
						AudioLibrary.PlaySound("Audio/Sound/Game/spring.ogg");
						AnimationData.Game.Aureole.StartAureole(2);
						Protagonist.HaveSpring = 1.5f;        //弹簧加速
						FrameTimer.Start(1,true);
						break;
					case 3:
						AudioLibrary.PlaySound("Audio/Sound/Game/ricesashimi.ogg");
						AnimationData.Game.Aureole.StartAureole(1);
						Protagonist.HaveSashimi = 1.5f;       //生鱼片加速
						FrameTimer.Start(2,true);
						break;
					case 4:
						AudioLibrary.PlaySound("Audio/Sound/Game/accelerate.ogg");
						if(Protagonist.Status!=4)Protagonist.ChangeStatus(4);
						break;
					case 5:
						AudioLibrary.PlaySound("Audio/Sound/Game/scroll.ogg");
						// Weapon type cycles from 1 to 4, e.g. 4 goes to 5, which wraps to 1.
						Protagonist.WeaponType++;
						if(Protagonist.WeaponType > 4)Protagonist.WeaponType = 1;
						break;
					default:
						break;
				}
				PropsArray.removeIndex(i);
			}
		}
	}
	
	/**数据渲染**/
	public static void Render(){
		// Draws back to front: far background, second layer, near layer (jet art in status 4),
		// platforms, props, gold, monsters, protagonist, then the weapon and effects on top.
		DrawUtil.Draw("Game/pack","BackgroundThree",Location.Game.BackgroundThree.One);
		DrawUtil.Draw("Game/pack","BackgroundTwo",0,Location.Game.BackgroundTwo.One);
		DrawUtil.Draw("Game/pack","BackgroundTwo",1,Location.Game.BackgroundTwo.Two);
		DrawUtil.Draw("Game/pack","BackgroundTwo",2,Location.Game.BackgroundTwo.Three);
		if(Protagonist.Status == 4){
			DrawUtil.Draw("Game/pack","jetingbgone",Location.Game.BackgroundOne.One);
			DrawUtil.Draw("Game/pack","jetingbgone",Location.Game.BackgroundOne.Two);
			DrawUtil.Draw("Game/pack","jetingbgone",Location.Game.BackgroundOne.Three);
		}else{
			DrawUtil.Draw("Game/pack","BackgroundOne",Location.Game.BackgroundOne.One);
			DrawUtil.Draw("Game/pack","BackgroundOne",Location.Game.BackgroundOne.Two);
			DrawUtil.Draw("Game/pack","BackgroundOne",Location.Game.BackgroundOne.Three);
		}
		for(int i = 0;i<PlatformArray.size;i++){
			PlatformArray.get(i).Darw();
		}
		for(int i = 0;i < PropsArray.size;i++){
			PropsArray.get(i).Darw();
		}
        GoldAnimationManager.Draw();
		for(int i = 0;i < MonsterArray.size;i++){
			MonsterArray.get(i).Darw();
		}
		
		Protagonist.Render();
		
        // The weapon is drawn only while a ranged throw is in flight.
        if((Protagonist.IsAttackAgain==false)&&(Protagonist.IsRemote==true))Protagonist.DrawWeapon();
        AnimationData.Game.Weapon.BombBlast.Draw();
		AnimationData.Game.HeroHurt.Draw();
	}
	
    public static void StartPropsTime(){
        Protagonist.StartPropsTime();
    }
	
	public static void Update(){
		// SpeedType 3 stops the scroll; 0 and 1 apply HaveSashimi, 1 also the fly multiple, and 2
		// the jet multiple. Any other value keeps last frame's Speed.
		switch(Protagonist.SpeedType){
		case 0:
			Speed = Value.Game.CurrentSpeed/60*Protagonist.HaveSashimi;
			break;
		case 1:
			Speed = Value.Game.CurrentSpeed/60*Protagonist.HaveSashimi*Value.Game.Penguin.FlySpeedMultiple;
			break;
		case 2:
			Speed = Value.Game.CurrentSpeed/60*Value.Game.Penguin.CurrJetSpeedMultiple;
			break;
		case 3:
			Speed = 0;
			break;
		}
		if(Speed > 500)Speed = 500;
		Value.Game.Distance += Speed;
		// Difficulty bands by distance: CurrentSpeed rises by 1 per 150 units covered up to 25000,
		// from 50000 to 75000 and from 100000 to 150000, then per 200 from 200000 to 300000, and
		// stays flat between. Any overshoot past the threshold is dropped at reset, and
		// SpeedDistance keeps its value across flat bands.
		if(Value.Game.Distance > 300000){
			//此区间速度保持不变
		}
		else if(Value.Game.Distance > 200000){
			Value.Game.Penguin.FlySpeedMultiple = 0.7f;
			SpeedDistance+=Speed;
			if(SpeedDistance>200){
				Value.Game.CurrentSpeed++;
				SpeedDistance=0;
			}
		}else if(Value.Game.Distance > 150000){
			//此区间速度保持不变
		}else if(Value.Game.Distance > 100000){
			SpeedDistance+=Speed;
			if(SpeedDistance>150){
				Value.Game.CurrentSpeed++;
				SpeedDistance=0;
			}
		}else if(Value.Game.Distance > 75000){
			//此区间速度保持不变
		}else if(Value.Game.Distance > 50000){
			Value.Game.Penguin.FlySpeedMultiple = 0.8f;
			SpeedDistance+=Speed;
			if(SpeedDistance>150){
				Value.Game.CurrentSpeed++;
				SpeedDistance=0;
			}
		}else if(Value.Game.Distance > 25000){
			//此区间速度保持不变
		}else{
			Value.Game.Penguin.FlySpeedMultiple = 1.0f;
			SpeedDistance+=Speed;
			if(SpeedDistance>150){
				Value.Game.CurrentSpeed++;
				SpeedDistance=0;
			}
		}
		
		// Every object moves by the same Speed before attack and collision checks, so all of them
		// see this frame's positions.
		Construct.Monster.UpdateDistance(Speed);
		UpdateBackground();
        GoldAnimationManager.Update(Speed);
		for(int i = 0;i<PlatformArray.size;i++){
			PlatformArray.get(i).Update(Speed);
		}
		for(int i = 0;i < PropsArray.size;i++){
			PropsArray.get(i).Update(Speed);
		}
		for(int i=0;i<MonsterArray.size;i++){
			MonsterArray.get(i).Update(Speed);
		}
		
		// Attack and UpdateWeapon run before the Clear calls, so TargetIndex keeps pointing at the same
		// monster for the whole frame.
		Protagonist.Update();
		Attack();
		
		UpdateWeapon();
		Collided();
		Protagonist.ChangeAnimation();
		// The map grows only after collisions, and objects are removed last.
		MapExpand();
		ClearPlatform();
		ClearProps();
		ClearMonster();
	}
	
	public static void UpdateBackground(){
		// The near layer moves at Speed/5 and the far layer at Speed/10, in whole units. For
		// example, 1.4 per frame gives moves of 1, 1, 2 with remainders 0.4, 0.8, 0.2.
		CumulativeSpeedOne+=Speed/5f;
		if(CumulativeSpeedOne>=1){
			for(int i = 0;i<3;i++){
				BackgroundOne_2[i].x-=(int)CumulativeSpeedOne;				
			}
			CumulativeSpeedOne-=(int)CumulativeSpeedOne;
		}
		
		
		// Once the middle tile crosses x 0, the left tile moves to the right, 426 past the new
		// middle. For example, -427, -1, 425 becomes -1, 425, 851; there is at most one rotation
		// per frame.
		if(BackgroundOne_2[1].x<0){
			BackgroundOne_2[3]=BackgroundOne_2[0];
			BackgroundOne_2[0]=BackgroundOne_2[1];
			BackgroundOne_2[1]=BackgroundOne_2[2];
			BackgroundOne_2[2]=BackgroundOne_2[3];
			BackgroundOne_2[3]=null;
			BackgroundOne_2[2].x=BackgroundOne_2[1].x+426;
		}
		CumulativeSpeedTwo+=Speed/10f;
		if(CumulativeSpeedTwo>=1){
			for(int i = 0;i<3;i++){
				BackgroundTwo_2[i].x-=(int)CumulativeSpeedTwo;
			}
			CumulativeSpeedTwo-=(int)CumulativeSpeedTwo;
		}
		// Same rotation for the second layer, with its 506 spacing.
		if(BackgroundTwo_2[1].x<0){
			BackgroundTwo_2[3] = BackgroundTwo_2[0];
			BackgroundTwo_2[0] = BackgroundTwo_2[1];
			BackgroundTwo_2[1] = BackgroundTwo_2[2];
			BackgroundTwo_2[2] = BackgroundTwo_2[3];
			BackgroundTwo_2[3] = null;
			BackgroundTwo_2[2].x = BackgroundTwo_2[1].x+506;
		}
	}
	
	/**更新武器信息**/
	public static void UpdateWeapon(){
		// Runs only while IsAttackAgain is false. An aimed weapon homes on the monster's centre
		// and ends on a hit or after twice the ArmsLevel*100 search range.
		if(Protagonist.IsAttackAgain==false){
			if(Protagonist.IsRemote == true){ //远程攻击
				if(TargetIndex != -1){		//打到怪物
					if(MonsterArray.get(TargetIndex).Death==false){
						Protagonist.UpdateWeapon(Speed,MonsterArray.get(TargetIndex).Rect.x + MonsterArray.get(TargetIndex).Rect.width/2,MonsterArray.get(TargetIndex).Rect.y + MonsterArray.get(TargetIndex).Rect.height/2);
						if(Protagonist.WeaponCollided(MonsterArray.get(TargetIndex).Rect)==true){    //枪械与怪物发生碰撞
							if(Protagonist.WeaponType==4)AnimationData.Game.Weapon.BombBlast.SetPos(MonsterArray.get(TargetIndex).Rect);
							Protagonist.IsAttackAgain = true;
							MonsterArray.get(TargetIndex).Death();
							TargetIndex = -1;
						}else if( Protagonist.WeaponDistance >= (Value.Game.PropsQuantity.ArmsLevel * 100 * 2) ){    //最大攻击距离
							if(Protagonist.WeaponType==4)AnimationData.Game.Weapon.BombBlast.SetPos(new Rectangle(Protagonist.WeaponRect));
							Protagonist.IsAttackAgain = true;
							TargetIndex = -1;
						}
					}else{
						// If the target died some other way, the weapon flies to that monster's
						// last corner and the target is released.
						Protagonist.SetWeaponTarget(MonsterArray.get(TargetIndex).Rect.x,MonsterArray.get(TargetIndex).Rect.y);
						Protagonist.UpdateWeapon(Speed,true);
						TargetIndex = -1;
					}
				}else{					//未打到怪物，武器按设定路线继续飞行
					// An untargeted throw moves flat when the weapon and target y match, and ends
					// on reaching the target point or ArmsLevel*100.
					if(Protagonist.TargetPos.y == Protagonist.WeaponPos.y){                  //y坐标不改变进行单独运算
						Protagonist.UpdateWeapon(Speed,false);
					}else{
                        Protagonist.UpdateWeapon(Speed,true);
					}
					if((Protagonist.WeaponCollidedPos(Protagonist.TargetPos.x, Protagonist.TargetPos.y))||(Protagonist.WeaponDistance >= (Value.Game.PropsQuantity.ArmsLevel*100))){
						if(Protagonist.WeaponType==4)AnimationData.Game.Weapon.BombBlast.SetPos(new Rectangle(Protagonist.WeaponRect));
						Protagonist.IsAttackAgain = true;
					}
				}
			}
			
            // Ending a throw stops its animations; for the bomb the blast restarts at the position
            // set above.
            if(Protagonist.IsAttackAgain == true){
            	AnimationData.Game.ArmEffect.Stop();
                switch(Protagonist.WeaponType)
                {          
                    case 1:
                        AnimationData.Game.Weapon.BoomerangMove.Stop();
                        break;
                    case 4:
                        AnimationData.Game.Weapon.BombMove.Stop();
                        AnimationData.Game.Weapon.BombBlast.Stop();
                        AnimationData.Game.Weapon.BombBlast.Start();
                        break;
                }     
            }
		}
	}
}
