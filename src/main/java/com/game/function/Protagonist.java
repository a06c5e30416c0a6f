/*
 * Simulates the player character as static shared state. Create fills every field and must run
 * before any other method, and ClearData nulls the positions again. Update is the per-frame step:
 * it checks the prop, control and attack timers, then runs the handler for the current Status.
 * Each handler moves the character through ChangeY or SetY, which keep the screen rectangles and
 * the sprite in step with Pos. ChangeStatus is the only code here that assigns Status after
 * Create, and it runs leave and enter actions around each switch; ChangeAnimation, Render and
 * DrawWeapon turn the resulting state into sprites, effects and sounds.
 */
package com.game.function;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.game.data.Value;
import com.welterel.gameframe.resource.AudioLibrary;
import com.welterel.gameframe.resource.TextureAtlasLibrary;
import com.welterel.gameframe.util.DrawUtil;
import com.welterel.gameframe.util.HighResTimer;
import com.welterel.gameframe.util.Utils;

public class Protagonist {

    /**
     * StatusRect holds the offset and size for the current status and is swapped by ChangeStatus;
     * PlatformRect is set only in Create. The two screen rectangles are these offsets added to
     * Pos, recomputed in CalculateRect.
     */
    public static Rectangle StatusRect, PlatformRect, WeaponRect, DefaultScreenRect, PlatformScreenRect;

    /**
     * WeaponPos and WeaponRect are moved by the same steps, so the drawn weapon and its hit box
     * stay together; TargetPos is where a homing weapon steers.
     */
    public static Vector2 Pos, TargetPos, WeaponPos;

    public static float UpDistance, DownDistance, JetDistance, WeaponDistance, WeaponAngle;

    public static float DeclineSpeed, HPDistance, AccumulativeHP;

    /**
     * Used both as a flag and as a multiplier: 1.5 marks the prop as active, and cancelling resets
     * it to 1.0. HaveSpring scales the held jump ceiling (200 or 300) and HaveSashimi scales the
     * HP regeneration rate.
     */
    public static float HaveSpring, HaveSashimi;

    /**
     * WeaponType is the chosen weapon; CurrentWeaponType is its copy taken at launch by
     * InitializationWeapon and used by the launch sound and the atlas region drawn for weapon
     * types 2 and 3.
     */
    public static int FlyStage, Status, SpeedType, WeaponType, CurrentWeaponType;

    public static boolean IsControl, IsFloat, IsAttack, IsAttackAgain, IsHurt, IsWound, IsOver;

    public static boolean IsRemote;

    /**
     * The Old flags hold the previous input state, so a new press is read as Start true with Old
     * false.
     */
    public static boolean StartJump, StartAttack, OldStartJump, OldStartAttack;

    //默认矩形是否碰撞
    public static boolean DefaultCollided(Rectangle Rect2) {
        return Utils.IsCollided(DefaultScreenRect, Rect2);
    }

    //攻击
    public static void Attack() {
        // Starts an attack only on a new press, and only when the character has control, is not
        // wounded, is not already attacking, and IsAttackAgain permits it. Clearing IsAttackAgain
        // blocks a second attack until IsAttack() or the jet entry in ChangeStatus sets it again,
        // which both do only for non-remote attacks.
        if (IsControl && IsAttackAgain && !IsAttack && !IsWound && StartAttack && !OldStartAttack) {
            IsAttack = true;
            IsHurt = true;
            IsAttackAgain = false;
        }
    }

    //血量衰减
    public static void AttenuationHP() {
        // At exactly 1 HP a carton of Milk is used up front: HP rises to 201 and the prop effect
        // with ID 1 is shown before any HP is drained this frame.
        if (Value.Game.Penguin.HP > 1) {
            Value.Game.Penguin.HP += 0;
        } else if (Value.Game.Penguin.HP == 1) {
            Value.Game.Penguin.HP += 0;
            if (Value.Game.PropsQuantity.Milk > 0) {
                Value.Game.PropsQuantity.Milk--;
                Value.Game.Penguin.HP += 200;
                StartPropUsedEffectByID(1);
            }
        } else {
            // At 0 HP or less, flight cannot continue: the character switches to status 5 and
            // starts falling, and the drain below is skipped.
            ChangeStatus(5);
            DeclineSpeed += 0.8333333F;
            ChangeY(-DeclineSpeed);
            return;
        }
        // Drains HP at a fractional rate per call. Worked example: 0.833, then 1.667 minus 1 gives
        // 0.667 and one HP lost, so six calls add up to 5.0 and take 5 HP.
        AccumulativeHP += 0.8333333F;
        if (AccumulativeHP >= 1.0f) {
            if (Value.Game.Penguin.HP > 1) {
                AccumulativeHP -= 1.0f;
                Value.Game.Penguin.HP--;
            } else if (Value.Game.Penguin.HP == 1) {
                AccumulativeHP -= 1.0f;
                Value.Game.Penguin.HP--;
                if (Value.Game.PropsQuantity.Milk > 0) {
                    Value.Game.PropsQuantity.Milk--;
                    Value.Game.Penguin.HP += 200;
                }
            } else {
                ChangeStatus(5);
                DeclineSpeed += 0.8333333F;
                ChangeY(-DeclineSpeed);
            }
        }
    }

    //计算矩形
    public static void CalculateRect() {
        // Only x and y change here; the width and height are copied by SetRectSize when the status
        // changes.
        DefaultScreenRect.x = Pos.x + StatusRect.x;
        DefaultScreenRect.y = Pos.y + StatusRect.y;
        PlatformScreenRect.x = Pos.x + PlatformRect.x;
        PlatformScreenRect.y = Pos.y + PlatformRect.y;
    }

    //取消道具使用效果
    public static void CancelPropUsedEffect() {
        AnimationData.Game.PropUsed.StopAll();
        FrameTimer.Stop(7);
    }

    //取消弹簧
    public static void CancelSpring() {
        AnimationData.Game.Aureole.StopAureole(2);
        FrameTimer.Stop(1);
        HaveSpring = 1.0F;
    }

    //取消生鱼片
    public static void CancelSashimi() {
        AnimationData.Game.Aureole.StopAureole(1);
        FrameTimer.Stop(2);
        HaveSashimi = 1.0F;
    }

    //改变动画
    public static void ChangeAnimation() {
        // Index starts as the status number and is replaced below by an attack or wound frame set.
        int Index = Status;
        if (Status == 1) {
            if (Audio.IsSoundBroadcast()) {
                Music Run = AudioLibrary.GetMusic("Audio/Sound/Game/penguinrun.ogg", true);
                if (!Run.isPlaying()) AudioLibrary.PlayMusic("Audio/Sound/Game/penguinrun.ogg", false);
            }
        } else {
            Music Run = AudioLibrary.GetMusic("Audio/Sound/Game/penguinrun.ogg", true);
            if (Run.isPlaying()) AudioLibrary.StopMusic("Audio/Sound/Game/penguinrun.ogg");
        }
        // Status 6 always keeps its own index, so death is never shown with an attack or wound
        // variant.
        if (Status != 6) {
            if (Status == 3) {
                if (IsAttack)
                    if (IsRemote)
                        Index = 10;
                    else
                        Index = 9;
            } else {
                if (IsAttack)
                    if (IsRemote)
                        Index = 8;
                    else
                        Index = 7;
            }
            // The wound check comes after the attack check, so a wounded attacker shows 12 while
            // running and 11 otherwise. For example, attacking remotely in status 3 first gives
            // 10, and IsWound then changes it to 11.
            if (IsWound) {
                if (Status == 1)
                    Index = 12;
                else
                    Index = 11;
            }
        }
        AnimationData.Game.Protagonist.SetX(Pos.x);
        AnimationData.Game.Protagonist.Change(Index);
        AnimationData.Game.Dust.IsPlay(Index);
        AnimationData.Game.Shadow.Play(Index);
    }

    //改变速度
    public static void ChangeSpeed(int Type) {
        switch (Type) {
            case 0:
                SpeedType = 0;
                break;
            case 1:
                SpeedType = 1;
                break;
            case 2:
                SpeedType = 2;
                break;
            case 3:
                SpeedType = 3;
                break;
            default:
                break;
        }
    }

    //改变状态
    public static void ChangeStatus(int Type) {
        // Switching to the current status does nothing, so enter actions such as the jet HP bonus
        // or the death timer run once per switch.
        if (Status != Type) {
            // Leave actions for the old status run first. Leaving flight resets the speed,
            // FlyStage and both distances and stops the flight loop, so the next flight starts at
            // stage 1. Leaving status 5 zeroes the fall speed so a new fall starts slowly.
            switch (Status) {
                case 2:
                    UpDistance = 0;
                    break;
                case 3:
                    ChangeSpeed(0);
                    FlyStage = 1;
                    UpDistance = 0.0F;
                    DownDistance = 0.0F;
                    Music Fly = AudioLibrary.GetMusic("Audio/Sound/Game/penguinfly.ogg", false);
                    if (Fly.isPlaying()) AudioLibrary.StopMusic("Audio/Sound/Game/penguinfly.ogg");
                    AnimationData.Game.FlyEffect.Stop();
                    break;
                case 5:
                    DeclineSpeed = 0;
                    break;
                default:
                    break;
            }
            // Enter actions for the new status: each case picks its StatusRect, and some also play
            // a sound or start an effect.
            switch (Type) {
                case 1:
                    StatusRect = Value.Game.Rect.Default.Run;
                    break;
                case 2:
                    AudioLibrary.PlaySound("Audio/Sound/Game/penguinjump.ogg");
                    StatusRect = Value.Game.Rect.Default.Jump;
                    break;
                case 3:
                    AudioLibrary.PlaySound("Audio/Sound/Game/beforepenguinfly.ogg");
                    StatusRect = Value.Game.Rect.Default.Fly;
                    if (Audio.IsSoundBroadcast()) {
                        Music Fly = AudioLibrary.GetMusic("Audio/Sound/Game/penguinfly.ogg", true);
                        if (!Fly.isPlaying()) AudioLibrary.PlayMusic("Audio/Sound/Game/penguinfly.ogg", true);
                    }
                    AnimationData.Game.FlyEffect.Start();
                    break;
                case 4:
                    StatusRect = Value.Game.Rect.Default.Jet;
                    // Entering the jet ends any attack and any wound at once, without waiting for
                    // timers 4 or 3.
                    if (IsAttack) {
                        HighResTimer.Stop(4);
                        IsAttack = false;
                        if (!IsRemote) IsAttackAgain = true;
                    }
                    if (IsWound) {
                        IsWound = false;
                        AnimationData.Game.HeroHurt.Stop();
                    }
                    ChangeSpeed(2);
                    JetDistance = Value.Game.Distance;
                    // The jet grants 20 HP capped at 400; for example, 390 becomes 410 and is
                    // clamped to 400.
                    Value.Game.Penguin.HP += 20;
                    if (Value.Game.Penguin.HP > 400) Value.Game.Penguin.HP = 400;
                    break;
                case 5:
                    StatusRect = Value.Game.Rect.Default.Decline;
                    break;
                case 6:
                    AudioLibrary.PlaySound("Audio/Sound/Game/penguindeath.ogg");
                    UI.LockGameMainEnabled(true);
                    StatusRect = Value.Game.Rect.Default.Death;
                    ChangeSpeed(3);
                    // Death starts high-res timer 6, which Death() reads to end the game after
                    // 1200 ms. Active spring, sashimi and prop effects are cancelled here so their
                    // timers do not keep running.
                    HighResTimer.Start(6, true);
                    if (HaveSpring == 1.5F) CancelSpring();
                    if (HaveSashimi == 1.5F) CancelSashimi();
                    if (FrameTimer.IsStarted(7)) CancelPropUsedEffect();
                    break;
                default:
                    break;
            }
            // SetRectSize must run after StatusRect is replaced, and Status is written last so the
            // leave switch above still sees the old value.
            SetRectSize();
            Status = Type;
        }
    }

    //在Y轴上改变值
    public static void ChangeY(float Y) {
        SetY(Pos.y + Y);
    }

    //清空主角数据
    public static void ClearData() {
        Pos = null;
        WeaponPos = null;
        TargetPos = null;
        WeaponRect = null;
        AnimationData.Game.Dust.Dispose();
        AnimationData.Game.Weapon.BombMove.Dispose();
        AnimationData.Game.Weapon.BoomerangMove.Dispose();
        AnimationData.Game.Weapon.BombBlast.Dispose();
        DefaultScreenRect = null;
        PlatformScreenRect = null;
        FrameTimer.Stop(1);
        FrameTimer.Stop(2);
        HighResTimer.Stop(3);
        HighResTimer.Stop(4);
        if (HaveSpring == 1.5F) CancelSpring();
        if (HaveSashimi == 1.5F) CancelSashimi();
        if (FrameTimer.IsStarted(7)) CancelPropUsedEffect();
        UI.LockGameMainEnabled(false);
    }

    //创建主角
    public static void Create() {
        // The character starts off screen at x -200, 65 above the stored penguin Y.
        Pos = new Vector2(-200.0F, Value.Game.Penguin.Y + 65);
        AnimationData.Game.Protagonist.SetX(Pos.x);
        AnimationData.Game.Protagonist.SetY(Pos.y);
        // Status is set to 0 so that the later ChangeStatus(1) sees a change and runs its enter
        // actions. The screen rectangles are created before that call because it ends in
        // SetRectSize.
        Status = 0;
        PlatformRect = Value.Game.Rect.Platform.Decline;
        DefaultScreenRect = new Rectangle();
        PlatformScreenRect = new Rectangle();
        SpeedType = 0;
        IsControl = true;
        IsFloat = false;
        IsAttack = false;
        IsAttackAgain = true;
        IsHurt = false;
        IsRemote = true;
        IsWound = false;
        IsOver = false;
        DeclineSpeed = 0;
        FlyStage = 1;
        UpDistance = 0.0F;
        DownDistance = 0.0F;
        Value.Game.Penguin.HP = 400;
        Value.Game.Penguin.Life = 3;
        HPDistance = 0;
        AccumulativeHP = 0;
        JetDistance = 0;
        HaveSpring = 1.0F;
        HaveSashimi = 1.0F;
        WeaponType = 1;
        CurrentWeaponType = WeaponType;
        WeaponPos = new Vector2(100, 100);
        // The first weapon target lies 100 units per ArmsLevel ahead of the character.
        TargetPos = new Vector2(Pos.x + Value.Game.PropsQuantity.ArmsLevel * 100, Pos.y);
        WeaponAngle = 0;
        WeaponDistance = 0.0F;
        WeaponRect = new Rectangle();
        WeaponRect.width = Value.Game.Rect.WeaponRect.width;
        WeaponRect.height = Value.Game.Rect.WeaponRect.height;
        AnimationData.Game.Dust.Initialization();
        AnimationData.Game.Weapon.BombMove.Initialization();
        AnimationData.Game.Weapon.BoomerangMove.Initialization();
        AnimationData.Game.Weapon.BombBlast.Initialization();
        StartJump = false;
        StartAttack = false;
        OldStartJump = false;
        OldStartAttack = false;
        // Running the run status through ChangeStatus sets StatusRect and the rectangle sizes; the
        // final SetY then places both screen rectangles.
        ChangeStatus(1);
        AnimationData.Game.Protagonist.Change(Status);
        SetY(Pos.y);
    }

    //绘制武器
    public static void DrawWeapon() {
        // Types 1 and 4 draw their own animations. Types 2 and 3 draw the atlas region "Arms"
        // indexed by CurrentWeaponType, rotated by WeaponAngle around its centre. The arm effect
        // follows the weapon for every type.
        switch (WeaponType) {
            case 1:
                AnimationData.Game.Weapon.BoomerangMove.Draw();
                break;
            case 2:
            case 3:
                TextureAtlas AppearTexture = TextureAtlasLibrary.Get("Game/pack", true);
                TextureAtlas.AtlasRegion WeaponAppearanceFrame = AppearTexture.findRegion("Arms", CurrentWeaponType);
                DrawUtil.Draw(WeaponAppearanceFrame.getTexture(), WeaponPos.x, WeaponPos.y, WeaponAppearanceFrame.getRegionWidth() / 2, WeaponAppearanceFrame.getRegionHeight() / 2, WeaponAppearanceFrame.getRegionWidth(), WeaponAppearanceFrame.getRegionHeight(), WeaponAppearanceFrame.getRegionX(), WeaponAppearanceFrame.getRegionY(), WeaponAppearanceFrame.getRegionWidth(), WeaponAppearanceFrame.getRegionHeight(), WeaponAngle, false, false, 1.0F, 1.0F);
                break;
            case 4:
                AnimationData.Game.Weapon.BombMove.Draw();
                break;
            default:
                break;
        }
        AnimationData.Game.ArmEffect.SetLoc(WeaponPos);
        AnimationData.Game.ArmEffect.SetRotation(WeaponAngle);
        AnimationData.Game.ArmEffect.Draw();
    }

    //死亡
    public static void Death() {
        // Until 1200 ms have passed on timer 6, the body keeps falling with growing speed; after
        // that IsOver is raised and the timer is stopped.
        if (HighResTimer.GetElapsedTimeMilli(6) >= 1200) {
            HighResTimer.Stop(6);
            IsOver = true;
        } else {
            DeclineSpeed += 0.8333333F;
            ChangeY(-DeclineSpeed);
        }
    }

    //下落
    public static void Decline() {
        // A new press while falling starts flight if HP remains, rising 8.33 at once; with no HP,
        // or with no new press, the character keeps falling.
        if (StartJump && !OldStartJump && IsControl) {
            if (Value.Game.Penguin.HP > 0) {
                ChangeStatus(3);
                UpDistance += 8.333333F;
                ChangeY(8.333333F);
            } else {
                DeclineSpeed += 0.8333333F;
                ChangeY(-DeclineSpeed);
            }
        } else {
            DeclineSpeed += 0.8333333F;
            ChangeY(-DeclineSpeed);
        }
    }

    //飞
    public static void Fly() {
        // Flight runs in three stages while jump is held. Stage 1 climbs 8.33 per call for at most
        // 60, or until the top of StatusRect reaches 450. Stage 2 drops 12.5 per call for at most
        // 20, or until y reaches 0. Stage 3 then climbs 6.67 per call and is held at the 450
        // ceiling. Releasing jump at any stage switches to a fall.
        if (StartJump) {
            switch (FlyStage) {
                case 1:
                    // Near the ceiling the last step is shortened to land exactly on 450, and
                    // stage 2 begins.
                    if (Pos.y + StatusRect.height + 8.333333F >= 450.0F) {
                        if (Pos.y + StatusRect.height >= 450.0F) {
                            FlyStage = 2;
                            DownDistance += 12.5F;
                            ChangeY(-12.5F);
                        } else {
                            ChangeY(450.0F - Pos.y - StatusRect.height);
                            FlyStage = 2;
                        }
                    } else {
                        // Climb trace: starting from 8.33, the steps reach 58.33; the next full
                        // step would pass 60, so only 1.67 is added and stage 2 begins. UpDistance
                        // is not advanced by that last partial step.
                        if (UpDistance + 8.333333F >= 60.0F) {
                            ChangeY(60.0F - UpDistance);
                            FlyStage = 2;
                        } else {
                            UpDistance += 8.333333F;
                            ChangeY(8.333333F);
                        }
                    }
                    break;
                case 2:
                    // Stage 2 also ends early at the floor: the drop is cut to reach y 0, speed
                    // type 1 is selected, and stage 3 begins.
                    if (Pos.y - 12.5F <= 0.0F) {
                        if (Pos.y <= 0.0F) {
                            FlyStage = 3;
                            ChangeSpeed(1);
                            ChangeY(6.6666665F);
                        } else {
                            ChangeY(0.0F - Pos.y);
                            FlyStage = 3;
                            ChangeSpeed(1);
                        }
                    } else {
                        if (DownDistance + 12.5F >= 20.0F) {
                            ChangeY(-(20.0F - DownDistance));
                            FlyStage = 3;
                            ChangeSpeed(1);
                        } else {
                            DownDistance += 12.5F;
                            ChangeY(-12.5F);
                        }
                    }
                    break;
                case 3:
                    // If y is already over the ceiling, it is snapped back so the top sits at 450.
                    if (Pos.y + StatusRect.height >= 450.0F) {
                        SetY(450.0F - StatusRect.height);
                    } else {
                        if (Pos.y + StatusRect.height + 6.6666665F >= 450.0F) {
                            ChangeY(450.0F - Pos.y - StatusRect.height);
                        } else {
                            ChangeY(6.6666665F);
                        }
                    }
                    break;
                default:
                    break;
            }
        } else if (!StartJump) {
            ChangeStatus(5);
            DeclineSpeed += 0.8333333F;
            ChangeY(-DeclineSpeed);
        }
    }

    //重置武器
    public static void InitializationWeapon() {
        // Snapshotting WeaponType keeps the weapon in flight unchanged if the selected type
        // changes while it is out.
        CurrentWeaponType = WeaponType;
        WeaponAngle = 0;
        WeaponDistance = 0.0F;
        // The weapon starts at the right edge and vertical middle of the character's rectangle,
        // and its hit box starts at the same point.
        WeaponPos.x = Pos.x + DefaultScreenRect.width;
        WeaponPos.y = Pos.y + (DefaultScreenRect.height / 2.0F);
        WeaponRect.x = Pos.x + DefaultScreenRect.width;
        WeaponRect.y = Pos.y + (DefaultScreenRect.height / 2.0F);
        switch (CurrentWeaponType) {
            case 1:
                AnimationData.Game.Weapon.BoomerangMove.Start();
                AudioLibrary.PlaySound("Audio/Sound/Game/type1weapon.ogg");
                break;
            case 2:
                AudioLibrary.PlaySound("Audio/Sound/Game/type2weapon.ogg");
                break;
            case 3:
                AudioLibrary.PlaySound("Audio/Sound/Game/type3weapon.ogg");
                break;
            case 4:
                AnimationData.Game.Weapon.BombMove.Start();
                AudioLibrary.PlaySound("Audio/Sound/Game/type4weapon.ogg");
                break;
            default:
                break;
        }
        AnimationData.Game.ArmEffect.Start();
    }

    //是否攻击
    public static void IsAttack() {
        // Ends an attack 300 ms after high-res timer 4 started. Only a non-remote attack is
        // re-armed here; after a remote attack IsAttackAgain stays false in this method.
        if (IsAttack && HighResTimer.GetElapsedTimeMilli(4) >= 300) {
            HighResTimer.Stop(4);
            IsAttack = false;
            if (!IsRemote) IsAttackAgain = true;
        }
    }

    //是否受控
    public static void IsControl() {
        // Control returns 1000 ms after high-res timer 3 started, and the wound state and hurt
        // animation end at the same time.
        if (!IsControl && HighResTimer.GetElapsedTimeMilli(3) >= 1000) {
            HighResTimer.Stop(3);
            IsControl = true;
            IsWound = false;
            AnimationData.Game.HeroHurt.Stop();
        }
    }

    //喷气
    public static void Jet() {
        // The jet phase is measured by distance travelled since JetDistance was set on entry.
        // Below 7000 the multiple is 5. From 7000 to 7500 it is 2 and the character rises 6 per
        // call to the 450 ceiling. At 7500 the character drops into a fall.
        if (Value.Game.Distance - JetDistance >= 7500.0F) {
            ChangeSpeed(0);
            ChangeStatus(5);
            DeclineSpeed += 0.8333333F;
            ChangeY(-DeclineSpeed);
        } else if (Value.Game.Distance - JetDistance >= 7000.0F) {
            Value.Game.Penguin.CurrJetSpeedMultiple = 2;
            if (Pos.y + StatusRect.height < 450.0F) ChangeY(6.0F);
            if (Pos.y + StatusRect.height >= 450.0F) SetY(450.0F - StatusRect.height);
        } else {
            Value.Game.Penguin.CurrJetSpeedMultiple = 5;
        }
    }

    //跳
    public static void Jump() {
        // While jump is held, the character climbs 8.33 per call up to HaveSpring × 200, which is
        // 200 normally and 300 with the spring. Hitting either that height or the 450 ceiling ends
        // the rise in status 5, with the last step shortened to land exactly on the limit.
        if (StartJump && OldStartJump) {
            if (Pos.y + StatusRect.height + 8.333333F >= 450.0F) {
                if (Pos.y + StatusRect.height >= 450.0F) {
                    ChangeStatus(5);
                    DeclineSpeed += 0.8333333F;
                    ChangeY(-DeclineSpeed);
                } else {
                    ChangeY(450.0F - Pos.y - StatusRect.height);
                    ChangeStatus(5);
                }
            } else {
                // Example without the spring: at 191.67, the next step would reach 200, so only
                // 8.33 is added (200 − 191.67) and the fall begins.
                if (UpDistance + 8.333333F >= HaveSpring * 200.0F) {
                    if (UpDistance >= HaveSpring * 200.0F) {
                        ChangeStatus(5);
                        DeclineSpeed += 0.8333333F;
                        ChangeY(-DeclineSpeed);
                    } else {
                        ChangeY(HaveSpring * 200.0F - UpDistance);
                        ChangeStatus(5);
                    }
                } else {
                    UpDistance += 8.333333F;
                    ChangeY(8.333333F);
                }
            }
        } else if (StartJump && !OldStartJump) {
            if (Value.Game.Penguin.HP > 0) {
                ChangeStatus(3);
                UpDistance += 8.333333F;
                ChangeY(8.333333F);
            } else {
                ChangeStatus(5);
                DeclineSpeed += 0.8333333F;
                ChangeY(-DeclineSpeed);
            }
        } else {
            // After release, the jump still completes a minimum rise of 100. For example, from
            // 91.67 a full step would reach 100, so the else branch adds 8.33 and switches to a
            // fall.
            if (UpDistance > 100.0F) {
                ChangeStatus(5);
                DeclineSpeed += 0.8333333F;
                ChangeY(-DeclineSpeed);
            } else if (UpDistance + 8.333333F < 100.0F) {
                UpDistance += 8.333333F;
                ChangeY(8.333333F);
            } else {
                ChangeY(100.0F - UpDistance);
                ChangeStatus(5);
            }
        }
    }

    //开始跑
    public static void OpenRun() {
        // Advances x by one sixtieth of CurrentSpeed per call. Only Pos.x and the sprite move; the
        // screen rectangles pick up the new x on the next SetY or ChangeY.
        Pos.x += (Value.Game.CurrentSpeed / 60.0F);
        AnimationData.Game.Protagonist.SetX(Pos.x);
    }

    //暂停道具计时
    public static void PausedPropsTime() {
        // Pauses only the timers that are active, matching the checks in StartPropsTime so that
        // each pause has a matching resume.
        if (HaveSpring == 1.5F) FrameTimer.Pause(1);
        if (HaveSashimi == 1.5F) FrameTimer.Pause(2);
        if (FrameTimer.IsStarted(7)) FrameTimer.Pause(7);
    }

    //平台矩形是否碰撞
    public static boolean PlatformCollided(Rectangle Rect2) {
        return Utils.IsCollided(PlatformScreenRect, Rect2);
    }

    //道具时间结束
    public static void PropsTimeIsOver() {
        // Spring and sashimi end when frame timers 1 and 2 reach 10000, and the prop-used effect
        // ends when timer 7 reaches 1000; cancelling resets the flags to 1.0.
        if (HaveSpring == 1.5F) if (FrameTimer.GetElapsedTime(1) >= 10000) CancelSpring();
        if (HaveSashimi == 1.5F) if (FrameTimer.GetElapsedTime(2) >= 10000) CancelSashimi();
        if (FrameTimer.IsStarted(7)) if (FrameTimer.GetElapsedTime(7)>=1000)CancelPropUsedEffect();
    }

    //恢复血量
    public static void RecoverHP() {
        if (IsControl && Value.Game.Penguin.HP < 400) {
            // The cast applies to Distance alone, followed by integer division by 300. Example:
            // CurrentSpeed 600 and Distance 3000 give (600 + 10) / 60 = 10.17 per call, or 15.25
            // with the sashimi at 1.5; each 50 accumulated restores 1 HP, up to 400.
            HPDistance += ((Value.Game.CurrentSpeed + (int) Value.Game.Distance / 300) / 60.0F) * HaveSashimi;
            if (HPDistance >= 50) {
                HPDistance -= 50.0f;
                Value.Game.Penguin.HP++;
            }
        }
    }

    //渲染
    public static void Render() {
        AnimationData.Game.Dust.Draw();
        AnimationData.Game.Shadow.Draw();
        AnimationData.Game.Protagonist.Draw();
        AnimationData.Game.FlyEffect.Draw();
        AnimationData.Game.Aureole.Draw();
        AnimationData.Game.PropUsed.Draw();
    }

    //跑
    public static void Run() {
        // A new press while running, with control, starts a jump with an immediate 8.33 rise.
        // Otherwise gravity is applied every call.
        if (StartJump && !OldStartJump && IsControl) {
            ChangeStatus(2);
            UpDistance += 8.333333F;
            ChangeY(8.333333F);
        } else {
            DeclineSpeed += 0.8333333F;
            ChangeY(-DeclineSpeed);
        }
    }

    //设置屏幕矩形尺寸
    public static void SetRectSize() {
        DefaultScreenRect.width = StatusRect.width;
        DefaultScreenRect.height = StatusRect.height;
        PlatformScreenRect.width = PlatformRect.width;
        PlatformScreenRect.height = PlatformRect.height;
    }

    //设置武器目标
    public static void SetWeaponTarget(float X, float Y) {
        // The offsets are measured from the right edge and vertical middle of the character's
        // rectangle, the same point where InitializationWeapon places the weapon.
        TargetPos.x = DefaultScreenRect.width + X;
        TargetPos.y = DefaultScreenRect.height / 2.0F + Y;
    }

    //设置Y
    public static void SetY(float Y) {
        Pos.y = Y;
        AnimationData.Game.Protagonist.SetY(Pos.y);
        CalculateRect();
    }

    //开始道具使用效果
    public static void StartPropUsedEffectByID(int ID) {
        AnimationData.Game.PropUsed.StopAll();
        AnimationData.Game.PropUsed.Start(ID);
        FrameTimer.Start(7, true);
    }

    //开始道具计时
    public static void StartPropsTime() {
        // Resumes only the timers that PausedPropsTime paused, using the same flag checks.
        if (HaveSpring == 1.5F) FrameTimer.Resume(1);
        if (HaveSashimi == 1.5F) FrameTimer.Resume(2);
        if (FrameTimer.IsStarted(7)) FrameTimer.Resume(7);
    }

    //更新
    public static void Update() {
        // Timers are checked before the status handler, so control, attack and prop expiry changes
        // take effect in the same frame.
        PropsTimeIsOver();
        IsControl();
        IsAttack();
        switch (Status) {
            case 1:
                ChangeStatus(5);
                RecoverHP();
                Run();
                Attack();
                break;
            case 2:
                Jump();
                Attack();
                break;
            case 3:
                AttenuationHP();
                Fly();
                Attack();
                break;
            case 4:
                Jet();
                break;
            case 5:
                Decline();
                Attack();
                break;
            case 6:
                Death();
                break;
            default:
                break;
        }
        AnimationData.Game.Aureole.SetY(Pos.y);
        AnimationData.Game.PropUsed.SetY(Pos.y);
        AnimationData.Game.FlyEffect.SetLoc(Pos);
    }

    //更新武器
    public static void UpdateWeapon(float Delta, float X, float Y) {
        TargetPos.x = X;
        TargetPos.y = Y;
        float ShotwiseDistance = Math.abs(X - WeaponPos.x);
        float LongitudinalDistance = Math.abs(Y - WeaponPos.y);
        // Each component is divided by the Manhattan distance, so |NextX| + |NextY| equals Delta ×
        // 3. Example: dx 30, dy −10 and Delta 2 give a step of 6, split into 4.5 and −1.5.
        float NextX = (Delta * 3.0F) * ((X - WeaponPos.x) / (ShotwiseDistance + LongitudinalDistance));
        float NextY = ((Y - WeaponPos.y) / (ShotwiseDistance + LongitudinalDistance)) * (Delta * 3.0F);
        WeaponDistance += Delta * 3.0F;
        // The angle is converted from radians to degrees: atan2(−1.5, 4.5) gives about −18.4
        // degrees, which DrawWeapon and the arm effect then use.
        WeaponAngle = (float) ((180.0 * Math.atan2(NextY, NextX) / Math.PI));
        WeaponPos.x += NextX;
        WeaponPos.y += NextY;
        WeaponRect.x += NextX;
        WeaponRect.y += NextY;
    }

    //更新武器2
    public static void UpdateWeapon(float Delta, boolean Oriented) {
        // The target shifts left by Delta every call. A homing weapon steers toward it in the same
        // way as the method above; otherwise the weapon flies straight right at three times Delta.
        TargetPos.x -= Delta;
        if (Oriented) {
            float ShotwiseDistance = Math.abs(TargetPos.x - WeaponPos.x);
            float LongitudinalDistance = Math.abs(TargetPos.y - WeaponPos.y);
            float NextX = (Delta * 3.0F) * ((TargetPos.x - WeaponPos.x) / (ShotwiseDistance + LongitudinalDistance));
            float NextY = ((TargetPos.y - WeaponPos.y) / (ShotwiseDistance + LongitudinalDistance)) * (Delta * 3.0F);
            WeaponAngle = (float) ((180.0 * Math.atan2(NextY, NextX) / Math.PI));
            WeaponPos.x += NextX;
            WeaponPos.y += NextY;
            WeaponRect.x += NextX;
            WeaponRect.y += NextY;
        } else {
            WeaponPos.x += Delta * 3.0F;
            WeaponRect.x += Delta * 3.0F;
        }
        WeaponDistance += Delta * 3.0F;
    }

    //武器矩形是否碰撞
    public static boolean WeaponCollided(Rectangle Rect2) {
        return Utils.IsCollided(WeaponRect, Rect2);
    }

    //点是否在武器矩形内
    public static boolean WeaponCollidedPos(float X, float Y) {
        return Utils.IsPointInRectangle(X, Y, WeaponRect);
    }

}
