/*
 * Builds and drives the sprite animations of the game scene. Each nested holder owns one static
 * AnimationManager bound to Main.Batch and fills it with Animation objects whose frames are
 * numbered region indices of a named region in the "Game/pack" atlas, then exposes start, stop,
 * state-change, draw and dispose calls. A holder's Initialization must run first, since its Create
 * methods add to the manager field it assigns, and Dispose nulls that field, so later calls throw
 * NullPointerException until Initialization runs again. An animation's Location is the very vector
 * held in the Location data class, so setters that write x and y move it on the next draw.
 */
package com.game.function;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.game.data.Location;
import com.game.main.Main;
import com.welterel.gameframe.animation.Animation;
import com.welterel.gameframe.animation.AnimationFrame;
import com.welterel.gameframe.animation.AnimationLibrary;
import com.welterel.gameframe.animation.AnimationManager;

//图片动画数据
public class AnimationData {
    /**
     * Groups every holder used during play. The holders share no fields with one another; what
     * ties them together is the vectors in the Location data class and the fields of
     * com.game.function.Protagonist that several of them read. Status integers that callers pass
     * in double as the keys under which animations were registered, so the key numbers chosen in
     * the Create methods are part of each holder's calling contract.
     */
    public static class Game //游戏场景
    {
        //火花数据
        public static class ArmEffect {
            /**
             * Manager holding the single spark animation under key 1. It is null before
             * Initialization and after Dispose, and every method here dereferences it.
             */
            public static AnimationManager AniMgrArmEffect;

            /**
             * Builds a looping three-frame animation from region indices 0 to 2 of "armeffect",
             * every frame sharing the same rotation origin object. Registering under key 1 is what
             * lets SetRotation find it with Get(1); changing the key here without changing
             * SetRotation breaks that lookup.
             */
            public static void Create() {
                Animation arm_ani = new Animation();
                arm_ani.ID = 1;
                arm_ani.IsLoop = true;
                arm_ani.ShowLastFrameWhenFinished = false;
                arm_ani.TextureAtlasLibraryPack = "Game/pack";
                arm_ani.TextureAtlasLibraryRegionName = "armeffect";
                arm_ani.UseUniversalFrameDuration = true;
                arm_ani.UniversalFrameDuration = 50;
                // The animation keeps a reference to the Location vector itself, not a copy of its
                // values, so SetLoc later moves the drawn sparks simply by writing into this same
                // object.
                arm_ani.Location = Location.Animation.ArmEffect.Location;
                for (int i = 0; i < 3; i++) {
                    AnimationFrame arm_ani_frame = new AnimationFrame(arm_ani);
                    arm_ani_frame.TextureAtlasLibraryRegionIndex = i;
                    arm_ani_frame.RotationOrigin = Location.Animation.ArmEffect.RotateOrigin;
                    arm_ani.Frames.add(arm_ani_frame);
                }
                // Runs only after every frame is in the list. Each Create in this file keeps the
                // same order: set the animation's fields, add the frames, call CalcTime, then
                // register with the manager.
                arm_ani.CalcTime();
                AniMgrArmEffect.Add(1, arm_ani);
            }

            public static void Initialization() {
                // A fresh manager replaces any previous one, so calling Initialization twice
                // without Dispose drops the old manager without Clear ever being called on it.
                AniMgrArmEffect = new AnimationManager(Main.Batch);
                Create();
            }

            /**
             * Stop and Start act on every animation in the manager, which for this holder is only
             * the spark animation under key 1; there is no guard flag, so each call reaches the
             * manager.
             */
            public static void Stop() {
                AniMgrArmEffect.StopAll();
            }

            public static void Start() {
                AniMgrArmEffect.StartAll();
            }

            public static void Draw() {
                AniMgrArmEffect.DrawAll();
            }

            /**
             * Clears the manager and drops the reference. After this every other method in the
             * holder throws NullPointerException until Initialization builds a new manager.
             */
            public static void Dispose() {
                AniMgrArmEffect.Clear();
                AniMgrArmEffect = null;
            }

            /**
             * Places the sparks at position plus the fixed OffsetByArm. Example: position (100,
             * 40) with an offset of (12, -6) writes (112, 34) into the shared Location, which the
             * animation reads on its next draw. The argument itself is not kept, so later changes
             * to it have no effect until SetLoc is called again.
             */
            public static void SetLoc(Vector2 position) {
                Location.Animation.ArmEffect.Location.x = position.x + Location.Animation.ArmEffect.OffsetByArm.x;
                Location.Animation.ArmEffect.Location.y = position.y + Location.Animation.ArmEffect.OffsetByArm.y;
            }

            /**
             * Writes the same angle into every frame of animation 1, so the rotation holds
             * whichever frame is showing at the time. Frames keep the angle until the next call;
             * Create leaves it at its default. Get(1) relies on Create having registered under key
             * 1.
             */
            public static void SetRotation(float angle) {
                Animation animation = AniMgrArmEffect.Get(1);
                for (int i = 0; i < animation.Frames.size; i++) {
                    animation.Frames.get(i).RotationAngle = angle;
                }
            }
        }

        /**
         * Dust drawn at a fixed offset from the hero's position, started and stopped from the
         * hero's status.
         */
        public static class Dust //尘
        {
            public static AnimationManager AniManagerDust;

            /**
             * Six looping frames, indices 0 to 5 of "Dust", each with the shared duration of 50,
             * anchored to the Location.Animation.Dust.Normal vector that Draw rewrites on every
             * call.
             */
            public static void Create() {
                Animation Dust_ani = new Animation();
                Dust_ani.ID = 1;
                Dust_ani.IsLoop = true;
                Dust_ani.TextureAtlasLibraryPack = "Game/pack";
                Dust_ani.TextureAtlasLibraryRegionName = "Dust";
                Dust_ani.UseUniversalFrameDuration = true;
                Dust_ani.UniversalFrameDuration = 50;
                Dust_ani.Location = Location.Animation.Dust.Normal;
                for (int i = 0; i < 6; i++) {
                    AnimationFrame Dust_ani_frame = new AnimationFrame(Dust_ani);
                    Dust_ani_frame.TextureAtlasLibraryRegionIndex = i;
                    Dust_ani.Frames.add(Dust_ani_frame);
                }
                Dust_ani.CalcTime();
                AniManagerDust.Add(1, Dust_ani);
            }

            /**
             * Tracks whether the dust was last started through the IsPlay method. A field and a
             * method share this name, which Java allows because fields and methods live in
             * separate namespaces.
             */
            public static boolean IsPlay = false;

            /**
             * Starts the dust only when com.game.function.Protagonist.Status is 1 and the flag
             * says it is not already playing, so repeated calls while that status holds do not
             * call StartAll again. Any other status stops all and clears the flag. Example: with
             * that field reading 1, 1, then 2 across three calls, the result is one StartAll, then
             * nothing, then StopAll.
             */
            public static void IsPlay(int status) {
                if (com.game.function.Protagonist.Status == 1) {
                    if (!IsPlay) {
                        AniManagerDust.StartAll();
                        IsPlay = true;
                    }
                } else {
                    AniManagerDust.StopAll();
                    IsPlay = false;
                }
            }

            /**
             * Holds the same Vector2 object as com.game.function.Protagonist.Pos, so hero movement
             * is seen here without copying. If that field is later reassigned to a different
             * vector, this one keeps pointing at the old object until Initialization runs again.
             */
            public static Vector2 Pos;

            /**
             * Order matters: the manager must exist before Create adds to it, and Pos must be set
             * before the first Draw reads it. The dust starts running here while the flag stays
             * false, so the first IsPlay call made while the hero status is 1 calls StartAll once
             * more.
             */
            public static void Initialization() {
                AniManagerDust = new AnimationManager(Main.Batch);
                Pos = com.game.function.Protagonist.Pos;
                IsPlay = false;
                Create();
                AniManagerDust.StartAll();
            }

            /**
             * Recomputes the anchor from Pos plus Deviation on every call before drawing, so the
             * dust follows the hero. Example: Pos (200, 50) and Deviation (-30, 0) place it at
             * (170, 50).
             */
            public static void Draw() {
                Location.Animation.Dust.Normal.x = Pos.x + Location.Animation.Dust.Deviation.x;
                Location.Animation.Dust.Normal.y = Pos.y + Location.Animation.Dust.Deviation.y;
                AniManagerDust.DrawAll();
            }

            public static void Dispose() {
                AniManagerDust.Clear();
                AniManagerDust = null;
            }
        }

        /**
         * Two looping flight effects held in one manager, a tail under key 1 and a screen effect
         * under key 2, started, stopped and drawn together.
         */
        public static class FlyEffect  //飞时的尾尘
        {
            public static AnimationManager AniMgrFlyEffect;

            /**
             * Two frames of "flytaileffect" anchored to the FlyTailEffect vector that SetLoc
             * moves.
             */
            public static void CreateTail() {
                Animation Fly_ani = new Animation();
                Fly_ani.ID = 1;
                Fly_ani.IsLoop = true;
                Fly_ani.ShowLastFrameWhenFinished = false;
                Fly_ani.TextureAtlasLibraryPack = "Game/pack";
                Fly_ani.TextureAtlasLibraryRegionName = "flytaileffect";
                Fly_ani.UseUniversalFrameDuration = true;
                Fly_ani.UniversalFrameDuration = 50;
                Fly_ani.Location = Location.Animation.FlyTailEffect.Location;
                for (int i = 0; i < 2; i++) {
                    AnimationFrame Fly_ani_frame = new AnimationFrame(Fly_ani);
                    Fly_ani_frame.TextureAtlasLibraryRegionIndex = i;
                    Fly_ani.Frames.add(Fly_ani_frame);
                }
                Fly_ani.CalcTime();
                AniMgrFlyEffect.Add(1, Fly_ani);
            }

            /**
             * Three frames of "flyscreeneffect" under key 2. Its anchor, FlyScreenEffect.Location,
             * is not written by any method in this class, so it stays wherever the Location data
             * puts it.
             */
            public static void CreateScreen() {
                Animation Fly_ani = new Animation();
                Fly_ani.ID = 2;
                Fly_ani.IsLoop = true;
                Fly_ani.ShowLastFrameWhenFinished = false;
                Fly_ani.TextureAtlasLibraryPack = "Game/pack";
                Fly_ani.TextureAtlasLibraryRegionName = "flyscreeneffect";
                Fly_ani.UseUniversalFrameDuration = true;
                Fly_ani.UniversalFrameDuration = 50;
                Fly_ani.Location = Location.Animation.FlyScreenEffect.Location;
                for (int i = 0; i < 3; i++) {
                    AnimationFrame Fly_ani_frame = new AnimationFrame(Fly_ani);
                    Fly_ani_frame.TextureAtlasLibraryRegionIndex = i;
                    Fly_ani.Frames.add(Fly_ani_frame);
                }
                Fly_ani.CalcTime();
                AniMgrFlyEffect.Add(2, Fly_ani);
            }


            /**
             * Both effects are registered here; starting them is left to Start, and both Create
             * calls need the manager assigned first.
             */
            public static void Initialization() {
                AniMgrFlyEffect = new AnimationManager(Main.Batch);
                CreateTail();
                CreateScreen();
            }

            /**
             * Stop and Start affect the tail and the screen effect at once; this holder offers no
             * call to run one without the other.
             */
            public static void Stop() {
                AniMgrFlyEffect.StopAll();
            }

            public static void Start() {
                AniMgrFlyEffect.StartAll();
            }

            public static void Draw() {
                AniMgrFlyEffect.DrawAll();
            }

            public static void Dispose() {
                AniMgrFlyEffect.Clear();
                AniMgrFlyEffect = null;
            }

            /**
             * Moves only the tail by writing position plus OffsetByHero into its shared anchor.
             * Example: hero at (80, 120) with offset (-40, 10) puts the tail at (40, 130).
             */
            public static void SetLoc(Vector2 position) {
                Location.Animation.FlyTailEffect.Location.x = position.x + Location.Animation.FlyTailEffect.OffsetByHero.x;
                Location.Animation.FlyTailEffect.Location.y = position.y + Location.Animation.FlyTailEffect.OffsetByHero.y;
            }

            public static void SetRotation(float angle) {
            }
        }

        /**
         * Holders for the thrown weapons and for the bomb's blast.
         */
        public static class Weapon {
            public static class BombBlast //炸弹爆炸
            {
                /**
                 * Manager with the blast under key 1; Draw reaches it through Get(1), so that key
                 * must match Create.
                 */
                public static AnimationManager AniManagerBombBlast;
                /**
                 * Rectangle whose corner positions the blast. It is null until SetPos runs, and
                 * while null Draw leaves the anchor where it last was.
                 */
                public static Rectangle Rect;

                /**
                 * Nine frames of "BombBlast" played once at 50 each. The sound key is set on frame
                 * 0 alone, so only the first frame of the sequence carries it.
                 */
                public static void Create() {
                    Animation BombBlast_ani = new Animation();
                    BombBlast_ani.ID = 1;
                    BombBlast_ani.IsLoop = false;
                    BombBlast_ani.ShowLastFrameWhenFinished = false;
                    BombBlast_ani.TextureAtlasLibraryPack = "Game/pack";
                    BombBlast_ani.TextureAtlasLibraryRegionName = "BombBlast";
                    BombBlast_ani.UseUniversalFrameDuration = true;
                    BombBlast_ani.UniversalFrameDuration = 50;
                    BombBlast_ani.Location = Location.Animation.Weapon.BombBlast;
                    for (int i = 0; i < 9; i++) {
                        AnimationFrame BombBlast_ani_frame = new AnimationFrame(BombBlast_ani);
                        BombBlast_ani_frame.TextureAtlasLibraryRegionIndex = i;
                        BombBlast_ani.Frames.add(BombBlast_ani_frame);
                    }
                    BombBlast_ani.Frames.get(0).SoundKey = "Audio/Sound/Game/blow.ogg";
                    BombBlast_ani.CalcTime();
                    AniManagerBombBlast.Add(1, BombBlast_ani);
                }

                /**
                 * Guards Start and Stop so each manager call happens only on a real change of
                 * state. Nothing in this class resets it when the one-shot blast ends, so Stop
                 * must be called before Start can run the blast again.
                 */
                public static boolean IsPlay = false;

                /**
                 * Example: Start, Start, Stop, Start gives StartAll, nothing, StopAll, StartAll.
                 */
                public static void Start() {
                    if (!IsPlay) {
                        AniManagerBombBlast.StartAll();
                        IsPlay = true;
                    }
                }

                public static void Stop() {
                    if (IsPlay) {
                        AniManagerBombBlast.StopAll();
                        IsPlay = false;
                    }
                }

                /**
                 * Resetting the flag here means the first Start after a re-initialization always
                 * reaches StartAll, whatever state the old manager was in.
                 */
                public static void Initialization() {
                    AniManagerBombBlast = new AnimationManager(Main.Batch);
                    IsPlay = false;
                    Create();
                }

                /**
                 * Stores the caller's rectangle by reference, so later moves of that rectangle are
                 * followed by Draw without another SetPos call.
                 */
                public static void SetPos(Rectangle rect) {
                    Rect = rect;
                }

                /**
                 * Copies the rectangle's x and y into the blast's Location before drawing. That
                 * Location is the shared Location.Animation.Weapon.BombBlast vector, so the write
                 * also changes that vector for any other reader of it.
                 */
                public static void Draw() {
                    if (Rect != null) {
                        AniManagerBombBlast.Get(1).Location.x = Rect.x;
                        AniManagerBombBlast.Get(1).Location.y = Rect.y;
                    }
                    AniManagerBombBlast.DrawAll();
                }

                public static void Dispose() {
                    AniManagerBombBlast.Clear();
                    AniManagerBombBlast = null;
                }
            }

            /**
             * Looping two-frame bomb sprite drawn at com.game.function.Protagonist.WeaponPos.
             */
            public static class BombMove //炸弹移动
            {
                public static AnimationManager AniManagerBombMove;

                public static void Create() {
                    Animation BombMove_ani = new Animation();
                    BombMove_ani.ID = 1;
                    BombMove_ani.IsLoop = true;
                    BombMove_ani.TextureAtlasLibraryPack = "Game/pack";
                    BombMove_ani.TextureAtlasLibraryRegionName = "BombMove";
                    BombMove_ani.UseUniversalFrameDuration = true;
                    BombMove_ani.UniversalFrameDuration = 50;
                    // Anchored to com.game.function.Protagonist.WeaponPos itself, the same vector
                    // the boomerang uses. This class never writes it, so the bomb moves only when
                    // that vector's fields change.
                    BombMove_ani.Location = com.game.function.Protagonist.WeaponPos;

                    for (int i = 0; i < 2; i++) {
                        AnimationFrame BombMove_ani_frame = new AnimationFrame(BombMove_ani);
                        BombMove_ani_frame.TextureAtlasLibraryRegionIndex = i;
                        BombMove_ani.Frames.add(BombMove_ani_frame);
                    }
                    BombMove_ani.CalcTime();
                    AniManagerBombMove.Add(1, BombMove_ani);
                }

                /**
                 * Same guard as the blast: StartAll only when not playing, StopAll only when
                 * playing. Because this animation loops, it keeps running until Stop is called.
                 */
                public static boolean IsPlay = false;

                public static void Start() {
                    if (!IsPlay) {
                        AniManagerBombMove.StartAll();
                        IsPlay = true;
                    }
                }

                public static void Stop() {
                    if (IsPlay) {
                        AniManagerBombMove.StopAll();
                        IsPlay = false;
                    }
                }

                /**
                 * Resets the flag before Create so that a manager rebuilt after Dispose starts
                 * from the not-playing state.
                 */
                public static void Initialization() {
                    AniManagerBombMove = new AnimationManager(Main.Batch);
                    IsPlay = false;
                    Create();
                }

                public static void Draw() {
                    AniManagerBombMove.DrawAll();
                }

                public static void Dispose() {
                    AniManagerBombMove.Clear();
                    AniManagerBombMove = null;
                }
            }

            /**
             * Looping three-frame boomerang drawn at the hero's weapon position.
             */
            public static class BoomerangMove //飞镖移动
            {
                public static AnimationManager AniMgrBoomerang;
                public static boolean IsPlay = false;

                /**
                 * Three looping frames of "boomerang" with a per-frame duration of 24 against the
                 * 50 used by most animations in this file.
                 */
                public static void Create() {
                    Animation Boomerang_ani = new Animation();
                    Boomerang_ani.ID = 1;
                    Boomerang_ani.IsLoop = true;
                    Boomerang_ani.ShowLastFrameWhenFinished = false;
                    Boomerang_ani.TextureAtlasLibraryPack = "Game/pack";
                    Boomerang_ani.TextureAtlasLibraryRegionName = "boomerang";
                    Boomerang_ani.UseUniversalFrameDuration = true;
                    Boomerang_ani.UniversalFrameDuration = 24;
                    // Shares com.game.function.Protagonist.WeaponPos with BombMove, so if both are
                    // started they draw at the same point.
                    Boomerang_ani.Location = com.game.function.Protagonist.WeaponPos;
                    for (int i = 0; i < 3; i++) {
                        AnimationFrame Boomerang_ani_frame = new AnimationFrame(Boomerang_ani);
                        Boomerang_ani_frame.TextureAtlasLibraryRegionIndex = i;
                        Boomerang_ani.Frames.add(Boomerang_ani_frame);
                    }
                    Boomerang_ani.CalcTime();
                    AniMgrBoomerang.Add(1, Boomerang_ani);
                }

                /**
                 * Resets the flag, so after a re-initialization the first Start always reaches
                 * StartAll.
                 */
                public static void Initialization() {
                    AniMgrBoomerang = new AnimationManager(Main.Batch);
                    IsPlay = false;
                    Create();
                }

                public static void Stop() {
                    if (IsPlay) {
                        AniMgrBoomerang.StopAll();
                        IsPlay = false;
                    }
                }

                public static void Start() {
                    if (!IsPlay) {
                        AniMgrBoomerang.StartAll();
                        IsPlay = true;
                    }
                }

                public static void Draw() {
                    AniMgrBoomerang.DrawAll();
                }

                public static void Dispose() {
                    AniMgrBoomerang.Clear();
                    AniMgrBoomerang = null;
                }
            }
        }

        /**
         * Monster holders follow one pattern: Status starts at -1, each Create registers one
         * animation under its own key, and Change switches animations only when the status differs
         * from the last one passed in.
         */
        public static class Monster //怪物
        {
            public static class Frog //青蛙
            {
                public static AnimationManager AniManagerFrog;
                /**
                 * Last status passed to Change. It is -1 after Initialization, a value no Create
                 * registers, so the first Change with any key goes through.
                 */
                public static int Status;

                /**
                 * Key 1: two looping frames of "FrogNormal".
                 */
                public static void CreateNormal() {
                    Animation Normal_ani = new Animation();
                    Normal_ani.ID = 1;
                    Normal_ani.IsLoop = true;
                    Normal_ani.TextureAtlasLibraryPack = "Game/pack";
                    Normal_ani.TextureAtlasLibraryRegionName = "FrogNormal";
                    Normal_ani.UseUniversalFrameDuration = true;
                    Normal_ani.UniversalFrameDuration = 50;
                    Normal_ani.Location = Location.Animation.Monster.Frog;
                    for (int i = 0; i < 2; i++) {
                        AnimationFrame Normal_ani_frame = new AnimationFrame(Normal_ani);
                        Normal_ani_frame.TextureAtlasLibraryRegionIndex = i;
                        Normal_ani.Frames.add(Normal_ani_frame);
                    }
                    Normal_ani.CalcTime();
                    AniManagerFrog.Add(1, Normal_ani);
                }

                /**
                 * Key 2: seven frames of "FrogDeath" played once. Both frog animations share the
                 * Frog anchor vector, so moving that vector moves whichever one is running.
                 */
                public static void CreateDeath() {
                    Animation Death_ani = new Animation();
                    Death_ani.ID = 2;
                    Death_ani.IsLoop = false;
                    Death_ani.ShowLastFrameWhenFinished = false;
                    Death_ani.TextureAtlasLibraryPack = "Game/pack";
                    Death_ani.TextureAtlasLibraryRegionName = "FrogDeath";
                    Death_ani.UseUniversalFrameDuration = true;
                    Death_ani.UniversalFrameDuration = 50;
                    Death_ani.Location = Location.Animation.Monster.Frog;
                    for (int i = 0; i < 7; i++) {
                        AnimationFrame Death_ani_frame = new AnimationFrame(Death_ani);
                        Death_ani_frame.TextureAtlasLibraryRegionIndex = i;
                        Death_ani.Frames.add(Death_ani_frame);
                    }
                    Death_ani.CalcTime();
                    AniManagerFrog.Add(2, Death_ani);
                }

                public static void Initialization() {
                    AniManagerFrog = new AnimationManager(Main.Batch);
                    Status = -1;
                    CreateNormal();
                    CreateDeath();
                }

                /**
                 * Stops every animation before starting the one keyed by status, so only one plays
                 * at a time. A repeated status is ignored, which keeps a running death sequence
                 * from restarting. Example: 1, 1, 2 starts the normal loop, does nothing, then
                 * stops it and starts the death. Keys 1 and 2 are the only ones registered here.
                 */
                public static void Change(int status) {
                    if (status != Status) {
                        Status = status;
                        AniManagerFrog.StopAll();
                        AniManagerFrog.Start(status);
                    }
                }

                public static void Draw() {
                    AniManagerFrog.DrawAll();
                }

                public static void Dispose() {
                    AniManagerFrog.Clear();
                    AniManagerFrog = null;
                }
            }

            public static class Bat //蝙蝠
            {
                public static AnimationManager AniManagerBat;
                public static int Status;

                /**
                 * Key 1: two looping frames of "BatAttack" anchored to the Bat vector.
                 */
                public static void CreateAttack() {
                    Animation Attack_ani = new Animation();
                    Attack_ani.ID = 1;
                    Attack_ani.IsLoop = true;
                    Attack_ani.TextureAtlasLibraryPack = "Game/pack";
                    Attack_ani.TextureAtlasLibraryRegionName = "BatAttack";
                    Attack_ani.UseUniversalFrameDuration = true;
                    Attack_ani.UniversalFrameDuration = 50;
                    Attack_ani.Location = Location.Animation.Monster.Bat;
                    for (int i = 0; i < 2; i++) {
                        AnimationFrame Attack_ani_frame = new AnimationFrame(Attack_ani);
                        Attack_ani_frame.TextureAtlasLibraryRegionIndex = i;
                        Attack_ani.Frames.add(Attack_ani_frame);
                    }
                    Attack_ani.CalcTime();
                    AniManagerBat.Add(1, Attack_ani);
                }

                /**
                 * Key 2: seven one-shot frames of "BatDeath" sharing the same Bat anchor as key 1.
                 */
                public static void CreateDeath() {
                    Animation Death_ani = new Animation();
                    Death_ani.ID = 2;
                    Death_ani.IsLoop = false;
                    Death_ani.ShowLastFrameWhenFinished = false;
                    Death_ani.TextureAtlasLibraryPack = "Game/pack";
                    Death_ani.TextureAtlasLibraryRegionName = "BatDeath";
                    Death_ani.UseUniversalFrameDuration = true;
                    Death_ani.UniversalFrameDuration = 50;
                    Death_ani.Location = Location.Animation.Monster.Bat;
                    for (int i = 0; i < 7; i++) {
                        AnimationFrame Death_ani_frame = new AnimationFrame(Death_ani);
                        Death_ani_frame.TextureAtlasLibraryRegionIndex = i;
                        Death_ani.Frames.add(Death_ani_frame);
                    }
                    Death_ani.CalcTime();
                    AniManagerBat.Add(2, Death_ani);
                }

                public static void Initialization() {
                    AniManagerBat = new AnimationManager(Main.Batch);
                    Status = -1;

                    CreateAttack();
                    CreateDeath();
                }

                /**
                 * Same switch as the frog: key 1 for the attack loop, key 2 for the one-shot
                 * death, and an equal status is skipped so neither restarts on repeated calls.
                 */
                public static void Change(int status) {
                    if (status != Status) {
                        Status = status;
                        AniManagerBat.StopAll();
                        AniManagerBat.Start(status);
                    }
                }

                public static void Draw() {
                    AniManagerBat.DrawAll();
                }

                public static void Dispose() {
                    AniManagerBat.Clear();
                    AniManagerBat = null;
                }
            }

            public static class Lizard //蜥蜴
            {
                public static AnimationManager AniManagerLizard;
                public static int Status;

                /**
                 * Key 1: two frames of "LizardRun" at 80 each, drawn as stored in the atlas.
                 */
                public static void CreateRunLeft() {
                    Animation RunLeft_ani = new Animation();
                    RunLeft_ani.ID = 1;
                    RunLeft_ani.IsLoop = true;
                    RunLeft_ani.TextureAtlasLibraryPack = "Game/pack";
                    RunLeft_ani.TextureAtlasLibraryRegionName = "LizardRun";
                    RunLeft_ani.UseUniversalFrameDuration = true;
                    RunLeft_ani.UniversalFrameDuration = 80;
                    RunLeft_ani.Location = Location.Animation.Monster.Lizard;
                    for (int i = 0; i < 2; i++) {
                        AnimationFrame RunLeft_ani_frame = new AnimationFrame(RunLeft_ani);
                        RunLeft_ani_frame.TextureAtlasLibraryRegionIndex = i;
                        RunLeft_ani.Frames.add(RunLeft_ani_frame);
                    }
                    RunLeft_ani.CalcTime();
                    AniManagerLizard.Add(1, RunLeft_ani);
                }

                /**
                 * Key 2 reuses the region and anchor of key 1; FlipX on each frame is the only
                 * difference, so one set of images serves both directions.
                 */
                public static void CreateRunRight() {
                    Animation RunRight_ani = new Animation();
                    RunRight_ani.ID = 2;
                    RunRight_ani.IsLoop = true;
                    RunRight_ani.TextureAtlasLibraryPack = "Game/pack";
                    RunRight_ani.TextureAtlasLibraryRegionName = "LizardRun";
                    RunRight_ani.UseUniversalFrameDuration = true;
                    RunRight_ani.UniversalFrameDuration = 80;
                    RunRight_ani.Location = Location.Animation.Monster.Lizard;
                    for (int i = 0; i < 2; i++) {
                        AnimationFrame RunRight_ani_frame = new AnimationFrame(RunRight_ani);
                        RunRight_ani_frame.TextureAtlasLibraryRegionIndex = i;
                        RunRight_ani_frame.FlipX = true;
                        RunRight_ani.Frames.add(RunRight_ani_frame);
                    }
                    RunRight_ani.CalcTime();
                    AniManagerLizard.Add(2, RunRight_ani);
                }

                /**
                 * Key 3: nine one-shot frames of "LizardDeath" at 50 each, on the same anchor as
                 * the runs.
                 */
                public static void CreateDeath() {
                    Animation Death_ani = new Animation();
                    Death_ani.ID = 3;
                    Death_ani.IsLoop = false;
                    Death_ani.ShowLastFrameWhenFinished = false;
                    Death_ani.TextureAtlasLibraryPack = "Game/pack";
                    Death_ani.TextureAtlasLibraryRegionName = "LizardDeath";
                    Death_ani.UseUniversalFrameDuration = true;
                    Death_ani.UniversalFrameDuration = 50;
                    Death_ani.Location = Location.Animation.Monster.Lizard;
                    for (int i = 0; i < 9; i++) {
                        AnimationFrame Death_ani_frame = new AnimationFrame(Death_ani);
                        Death_ani_frame.TextureAtlasLibraryRegionIndex = i;
                        Death_ani.Frames.add(Death_ani_frame);
                    }
                    Death_ani.CalcTime();
                    AniManagerLizard.Add(3, Death_ani);
                }

                public static void Initialization() {
                    AniManagerLizard = new AnimationManager(Main.Batch);
                    Status = -1;
                    CreateRunLeft();
                    CreateRunRight();
                    CreateDeath();
                }

                /**
                 * Keys 1, 2 and 3 select left run, right run and death. Switching from 1 to 2
                 * stops the left run and starts the right one at the shared anchor, so a turn
                 * changes direction without moving the sprite.
                 */
                public static void Change(int status) {
                    if (status != Status) {
                        Status = status;
                        AniManagerLizard.StopAll();
                        AniManagerLizard.Start(status);
                    }
                }

                public static void Draw() {
                    AniManagerLizard.DrawAll();
                }

                public static void Dispose() {
                    AniManagerLizard.Clear();
                    AniManagerLizard = null;
                }
            }

            public static class Snake //蛇
            {
                public static AnimationManager AniManagerSnake;
                public static int Status;

                /**
                 * Key 1: four looping frames of "SnakeRun" at 80 each.
                 */
                public static void CreateRunLeft() {
                    Animation RunLeft_ani = new Animation();
                    RunLeft_ani.ID = 1;
                    RunLeft_ani.IsLoop = true;
                    RunLeft_ani.TextureAtlasLibraryPack = "Game/pack";
                    RunLeft_ani.TextureAtlasLibraryRegionName = "SnakeRun";
                    RunLeft_ani.UseUniversalFrameDuration = true;
                    RunLeft_ani.UniversalFrameDuration = 80;
                    RunLeft_ani.Location = Location.Animation.Monster.Snake;
                    for (int i = 0; i < 4; i++) {
                        AnimationFrame RunLeft_ani_frame = new AnimationFrame(RunLeft_ani);
                        RunLeft_ani_frame.TextureAtlasLibraryRegionIndex = i;
                        RunLeft_ani.Frames.add(RunLeft_ani_frame);
                    }
                    RunLeft_ani.CalcTime();
                    AniManagerSnake.Add(1, RunLeft_ani);
                }

                /**
                 * Key 2 mirrors key 1 by setting FlipX on every frame; region, anchor and timing
                 * are otherwise identical.
                 */
                public static void CreateRunRight() {
                    Animation RunRight_ani = new Animation();
                    RunRight_ani.ID = 2;
                    RunRight_ani.IsLoop = true;
                    RunRight_ani.TextureAtlasLibraryPack = "Game/pack";
                    RunRight_ani.TextureAtlasLibraryRegionName = "SnakeRun";
                    RunRight_ani.UseUniversalFrameDuration = true;
                    RunRight_ani.UniversalFrameDuration = 80;
                    RunRight_ani.Location = Location.Animation.Monster.Snake;
                    for (int i = 0; i < 4; i++) {
                        AnimationFrame RunRight_ani_frame = new AnimationFrame(RunRight_ani);
                        RunRight_ani_frame.TextureAtlasLibraryRegionIndex = i;
                        RunRight_ani_frame.FlipX = true;
                        RunRight_ani.Frames.add(RunRight_ani_frame);
                    }
                    RunRight_ani.CalcTime();
                    AniManagerSnake.Add(2, RunRight_ani);
                }

                /**
                 * Key 3: nine one-shot frames of "SnakeDeath" at 50 each.
                 */
                public static void CreateDeath() {
                    Animation Death_ani = new Animation();
                    Death_ani.ID = 3;
                    Death_ani.IsLoop = false;
                    Death_ani.ShowLastFrameWhenFinished = false;
                    Death_ani.TextureAtlasLibraryPack = "Game/pack";
                    Death_ani.TextureAtlasLibraryRegionName = "SnakeDeath";
                    Death_ani.UseUniversalFrameDuration = true;
                    Death_ani.UniversalFrameDuration = 50;
                    Death_ani.Location = Location.Animation.Monster.Snake;
                    for (int i = 0; i < 9; i++) {
                        AnimationFrame Death_ani_frame = new AnimationFrame(Death_ani);
                        Death_ani_frame.TextureAtlasLibraryRegionIndex = i;
                        Death_ani.Frames.add(Death_ani_frame);
                    }
                    Death_ani.CalcTime();
                    AniManagerSnake.Add(3, Death_ani);
                }

                public static void Initialization() {
                    AniManagerSnake = new AnimationManager(Main.Batch);
                    Status = -1;
                    CreateRunLeft();
                    CreateRunRight();
                    CreateDeath();
                }

                /**
                 * Same switch as the lizard: 1, 2 and 3 choose left run, right run and death, and
                 * an unchanged status leaves the running animation alone.
                 */
                public static void Change(int status) {
                    if (status != Status) {
                        Status = status;
                        AniManagerSnake.StopAll();
                        AniManagerSnake.Start(status);
                    }
                }

                public static void Draw() {
                    AniManagerSnake.DrawAll();
                }

                public static void Dispose() {
                    AniManagerSnake.Clear();
                    AniManagerSnake = null;
                }
            }

            public static class Bubble //水泡
            {
                public static AnimationManager AniManagerBubble;
                public static int Status;

                /**
                 * Key 1: fifteen looping frames of "BubbleMove", the longest loop among the
                 * monsters.
                 */
                public static void CreateMove() {
                    Animation Bubble = new Animation();
                    Bubble.ID = 1;
                    Bubble.IsLoop = true;
                    Bubble.TextureAtlasLibraryPack = "Game/pack";
                    Bubble.TextureAtlasLibraryRegionName = "BubbleMove";
                    Bubble.UseUniversalFrameDuration = true;
                    Bubble.UniversalFrameDuration = 50;
                    Bubble.Location = Location.Animation.Monster.Bubble;
                    for (int i = 0; i < 15; i++) {
                        AnimationFrame Bubble_ani_frame = new AnimationFrame(Bubble);
                        Bubble_ani_frame.TextureAtlasLibraryRegionIndex = i;
                        Bubble.Frames.add(Bubble_ani_frame);
                    }
                    Bubble.CalcTime();
                    AniManagerBubble.Add(1, Bubble);
                }

                /**
                 * Key 2: thirteen one-shot frames of "BubbleDeath" on the same Bubble anchor.
                 */
                public static void CreateDeath() {
                    Animation Death_ani = new Animation();
                    Death_ani.ID = 2;
                    Death_ani.IsLoop = false;
                    Death_ani.ShowLastFrameWhenFinished = false;
                    Death_ani.TextureAtlasLibraryPack = "Game/pack";
                    Death_ani.TextureAtlasLibraryRegionName = "BubbleDeath";
                    Death_ani.UseUniversalFrameDuration = true;
                    Death_ani.UniversalFrameDuration = 50;
                    Death_ani.Location = Location.Animation.Monster.Bubble;
                    for (int i = 0; i < 13; i++) {
                        AnimationFrame Death_ani_frame = new AnimationFrame(Death_ani);
                        Death_ani_frame.TextureAtlasLibraryRegionIndex = i;
                        Death_ani.Frames.add(Death_ani_frame);
                    }
                    Death_ani.CalcTime();
                    AniManagerBubble.Add(2, Death_ani);
                }

                public static void Initialization() {
                    AniManagerBubble = new AnimationManager(Main.Batch);
                    Status = -1;
                    CreateMove();
                    CreateDeath();
                }

                /**
                 * Unlike the other monsters, status 0 is accepted as an idle state: it stops
                 * everything and starts nothing. Example: 1, 0, 2 starts the move loop, stops it,
                 * then starts the death. A later 0 after the death also stops it.
                 */
                public static void Change(int status) {
                    if (status != Status) {
                        Status = status;
                        AniManagerBubble.StopAll();
                        if (status != 0)
                            AniManagerBubble.Start(status);
                    }
                }

                public static void Draw() {
                    AniManagerBubble.DrawAll();
                }

                public static void Dispose() {
                    AniManagerBubble.Clear();
                    AniManagerBubble = null;
                }
            }
        }

        /**
         * Effects for items in use, each started and stopped by key on its own: key 1 for milk,
         * key 2 for the amulet, so both can run at once.
         */
        public static class PropUsed //使用中...道具
        {
            public static AnimationManager AniManagerPropUsed;

            /**
             * Registered under key 2 even though it is created second in Initialization; the key,
             * not the order of creation, is what Start and Stop use.
             */
            public static void CreateAmulet() {
                Animation AmuletUsing = new Animation();
                AmuletUsing.ID = 2;
                AmuletUsing.IsLoop = true;
                AmuletUsing.TextureAtlasLibraryPack = "Game/pack";
                AmuletUsing.TextureAtlasLibraryRegionName = "Amuletuseeffect";
                AmuletUsing.UseUniversalFrameDuration = true;
                AmuletUsing.UniversalFrameDuration = 80;
                AmuletUsing.Location = Location.Animation.PropUsed.Amulet;
                for (int i = 0; i < 6; i++) {
                    AnimationFrame AmuletUsing_ani_frame = new AnimationFrame(AmuletUsing);
                    AmuletUsing_ani_frame.TextureAtlasLibraryRegionIndex = i;
                    AmuletUsing.Frames.add(AmuletUsing_ani_frame);
                }
                AmuletUsing.CalcTime();
                AniManagerPropUsed.Add(2, AmuletUsing);
            }

            /**
             * Key 1: six looping frames of "milkuseeffect" at 80 each, anchored to the Milk
             * vector.
             */
            public static void CreateMilk() {
                Animation MilkUsing = new Animation();
                MilkUsing.ID = 1;
                MilkUsing.IsLoop = true;
                MilkUsing.TextureAtlasLibraryPack = "Game/pack";
                MilkUsing.TextureAtlasLibraryRegionName = "milkuseeffect";
                MilkUsing.UseUniversalFrameDuration = true;
                MilkUsing.UniversalFrameDuration = 80;
                MilkUsing.Location = Location.Animation.PropUsed.Milk;
                for (int i = 0; i < 6; i++) {
                    AnimationFrame MilkUsing_ani_frame = new AnimationFrame(MilkUsing);
                    MilkUsing_ani_frame.TextureAtlasLibraryRegionIndex = i;
                    MilkUsing.Frames.add(MilkUsing_ani_frame);
                }
                MilkUsing.CalcTime();
                AniManagerPropUsed.Add(1, MilkUsing);
            }

            public static void Initialization() {
                AniManagerPropUsed = new AnimationManager(Main.Batch);
                CreateMilk();
                CreateAmulet();
            }

            /**
             * Checks the animation's Started flag so a call while it already runs does not restart
             * it. Get(id) must find a registered key, so only 1 and 2 are meaningful here.
             */
            public static void Start(int id) {
                if (!AniManagerPropUsed.Get(id).Started) {
                    AniManagerPropUsed.Start(id);
                }
            }

            /**
             * Mirror of Start: the manager is told to stop only when the flag shows the animation
             * running.
             */
            public static void Stop(int id) {
                if (AniManagerPropUsed.Get(id).Started) {
                    AniManagerPropUsed.Stop(id);
                }
            }

            public static void Draw() {
                AniManagerPropUsed.DrawAll();
            }

            /**
             * Stops both effects at once without the Started checks.
             */
            public static void StopAll() {
                AniManagerPropUsed.StopAll();
            }

            public static void Dispose() {
                AniManagerPropUsed.Clear();
                AniManagerPropUsed = null;
            }

            /**
             * Sets only the vertical position of both effect anchors; their x values stay as the
             * Location data holds them.
             */
            public static void SetY(float y) {
                Location.Animation.PropUsed.Milk.y = y;
                Location.Animation.PropUsed.Amulet.y = y;
            }
        }

        /**
         * Composes the hero from three parts, body, scarf and foot, each with its own manager, and
         * forwards every call to all three.
         */
        public static class Protagonist //主角
        {
            /**
             * Each part builds its own manager from its own Create methods, so the order of these
             * three calls does not change the result.
             */
            public static void Initialization() {
                Body.Initialization();
                Scarves.Initialization();
                Foot.Initialization();
            }

            /**
             * Passes the same status to all three parts, and each maps it its own way: Body uses
             * it directly as a key, Foot reduces it to run, jump, decline or nothing, and Scarves
             * folds it into its own smaller key set.
             */
            public static void Change(int status) {
                Body.Change(status);
                Foot.Change(status);
                Scarves.Change(status);
            }

            /**
             * The call order sets the layering on the shared batch: scarf first, then body, then
             * foot, so with a batch that paints in call order the body covers the scarf and the
             * foot covers the body.
             */
            public static void Draw() {
                Scarves.Draw();
                Body.Draw();
                Foot.Draw();
            }

            public static void Dispose() {
                Body.Dispose();
                Scarves.Dispose();
                Foot.Dispose();
            }

            /**
             * Scarves.SetX reads Scarves.Deviation, so after a status change Change must run
             * before SetX and SetY for the scarf to take its new offset.
             */
            public static void SetX(float ps) {
                Body.SetX(ps);
                Scarves.SetX(ps);
                Foot.SetX(ps);
            }

            public static void SetY(float py) {
                Body.SetY(py);
                Scarves.SetY(py);
                Foot.SetY(py);
            }

            public static class Body //身体
            {
                /**
                 * Holds twelve body animations keyed 1 to 12, only one of which Change leaves
                 * running at a time.
                 */
                public static AnimationManager AniManagerBody;
                public static int Status;

                /**
                 * Key 1: four looping frames of "PenguinRun". All twelve body animations anchor to
                 * DefaultBody, so SetX and SetY move whichever one is running.
                 */
                public static void CreateRun() {
                    Animation RunBody = new Animation();
                    RunBody.ID = 1;
                    RunBody.IsLoop = true;
                    RunBody.TextureAtlasLibraryPack = "Game/pack";
                    RunBody.TextureAtlasLibraryRegionName = "PenguinRun";
                    RunBody.UseUniversalFrameDuration = true;
                    RunBody.UniversalFrameDuration = 50;
                    RunBody.Location = Location.Animation.Penguin.DefaultBody;

                    for (int i = 0; i < 4; i++) {
                        AnimationFrame RunBody_ani_frame = new AnimationFrame(RunBody);
                        RunBody_ani_frame.TextureAtlasLibraryRegionIndex = i;
                        RunBody.Frames.add(RunBody_ani_frame);
                    }
                    RunBody.CalcTime();
                    AniManagerBody.Add(1, RunBody);
                }

                /**
                 * Key 2: a single frame played once, with ShowLastFrameWhenFinished set as on the
                 * other one-shot body poses.
                 */
                public static void CreateJump() {
                    Animation AnimationJump;
                    AnimationJump = new Animation();
                    AnimationJump.ID = 2;
                    AnimationJump.IsLoop = false;
                    AnimationJump.ShowLastFrameWhenFinished = true;
                    AnimationJump.TextureAtlasLibraryPack = "Game/pack";
                    AnimationJump.TextureAtlasLibraryRegionName = "PenguinJump";
                    AnimationJump.UseUniversalFrameDuration = true;
                    AnimationJump.UniversalFrameDuration = 50;
                    AnimationJump.Location = Location.Animation.Penguin.DefaultBody;
                    for (int i = 0; i < 1; i++) {
                        AnimationFrame JumpFrame = new AnimationFrame(AnimationJump);
                        JumpFrame.TextureAtlasLibraryRegionIndex = i;
                        AnimationJump.Frames.add(JumpFrame);
                    }
                    AnimationJump.CalcTime();
                    AniManagerBody.Add(2, AnimationJump);
                }

                /**
                 * Key 3: one looping frame of "PenguinFly".
                 */
                public static void CreateFly() {
                    Animation AnimationFly;
                    AnimationFly = new Animation();
                    AnimationFly.ID = 3;
                    AnimationFly.IsLoop = true;
                    AnimationFly.TextureAtlasLibraryPack = "Game/pack";
                    AnimationFly.TextureAtlasLibraryRegionName = "PenguinFly";
                    AnimationFly.UseUniversalFrameDuration = true;
                    AnimationFly.UniversalFrameDuration = 50;
                    AnimationFly.Location = Location.Animation.Penguin.DefaultBody;
                    for (int i = 0; i < 1; i++) {
                        AnimationFrame FlyFrame = new AnimationFrame(AnimationFly);
                        FlyFrame.TextureAtlasLibraryRegionIndex = i;
                        AnimationFly.Frames.add(FlyFrame);
                    }
                    AnimationFly.CalcTime();
                    AniManagerBody.Add(3, AnimationFly);
                }

                /**
                 * Key 4: four looping frames of "PenguinJet".
                 */
                public static void CreateJet() {
                    Animation AnimationJet;
                    AnimationJet = new Animation();
                    AnimationJet.ID = 4;
                    AnimationJet.IsLoop = true;
                    AnimationJet.TextureAtlasLibraryPack = "Game/pack";
                    AnimationJet.TextureAtlasLibraryRegionName = "PenguinJet";
                    AnimationJet.UseUniversalFrameDuration = true;
                    AnimationJet.UniversalFrameDuration = 50;
                    AnimationJet.Location = Location.Animation.Penguin.DefaultBody;
                    for (int i = 0; i < 4; i++) {
                        AnimationFrame JetFrame = new AnimationFrame(AnimationJet);
                        JetFrame.TextureAtlasLibraryRegionIndex = i;
                        AnimationJet.Frames.add(JetFrame);
                    }
                    AnimationJet.CalcTime();
                    AniManagerBody.Add(4, AnimationJet);
                }

                /**
                 * Key 5 uses the same "PenguinJump" region index 0 as key 2, so both statuses show
                 * the same body image; they differ only in key, which matters to Foot and Scarves.
                 */
                public static void CreateDecline() {
                    Animation AnimationDecline = new Animation();
                    AnimationDecline.ID = 5;
                    AnimationDecline.IsLoop = false;
                    AnimationDecline.ShowLastFrameWhenFinished = true;
                    AnimationDecline.TextureAtlasLibraryPack = "Game/pack";
                    AnimationDecline.TextureAtlasLibraryRegionName = "PenguinJump";
                    AnimationDecline.UseUniversalFrameDuration = true;
                    AnimationDecline.UniversalFrameDuration = 50;
                    AnimationDecline.Location = Location.Animation.Penguin.DefaultBody;
                    for (int i = 0; i < 1; i++) {
                        AnimationFrame DeclineFrame = new AnimationFrame(AnimationDecline);
                        DeclineFrame.TextureAtlasLibraryRegionIndex = i;
                        AnimationDecline.Frames.add(DeclineFrame);
                    }
                    AnimationDecline.CalcTime();
                    AniManagerBody.Add(5, AnimationDecline);
                }

                /**
                 * Key 6: twelve one-shot frames at 100 each, the longest per-frame duration in
                 * this file.
                 */
                public static void CreateDeath() {
                    Animation AnimationDeath = new Animation();
                    AnimationDeath.ID = 6;
                    AnimationDeath.IsLoop = false;
                    AnimationDeath.ShowLastFrameWhenFinished = true;
                    AnimationDeath.TextureAtlasLibraryPack = "Game/pack";
                    AnimationDeath.TextureAtlasLibraryRegionName = "PenguinDeath";
                    AnimationDeath.UseUniversalFrameDuration = true;
                    AnimationDeath.UniversalFrameDuration = 100;
                    AnimationDeath.Location = Location.Animation.Penguin.DefaultBody;
                    for (int i = 0; i < 12; i++) {
                        AnimationFrame Death_ani_frame = new AnimationFrame(AnimationDeath);
                        Death_ani_frame.TextureAtlasLibraryRegionIndex = i;
                        AnimationDeath.Frames.add(Death_ani_frame);
                    }
                    AnimationDeath.CalcTime();
                    AniManagerBody.Add(6, AnimationDeath);
                }

                /**
                 * Key 7: two one-shot frames of "PenguinCloseAttack".
                 */
                public static void CreateCloseAttack() {
                    Animation AnimationCloAttack = new Animation();
                    AnimationCloAttack.ID = 7;
                    AnimationCloAttack.IsLoop = false;
                    AnimationCloAttack.ShowLastFrameWhenFinished = true;
                    AnimationCloAttack.TextureAtlasLibraryPack = "Game/pack";
                    AnimationCloAttack.TextureAtlasLibraryRegionName = "PenguinCloseAttack";
                    AnimationCloAttack.UseUniversalFrameDuration = true;
                    AnimationCloAttack.UniversalFrameDuration = 50;
                    AnimationCloAttack.Location = Location.Animation.Penguin.DefaultBody;
                    for (int i = 0; i < 2; i++) {
                        AnimationFrame ClosedAttackFrame = new AnimationFrame(AnimationCloAttack);
                        ClosedAttackFrame.TextureAtlasLibraryRegionIndex = i;
                        AnimationCloAttack.Frames.add(ClosedAttackFrame);
                    }
                    AnimationCloAttack.CalcTime();
                    AniManagerBody.Add(7, AnimationCloAttack);
                }

                /**
                 * Key 8: two one-shot frames of "PenguinFarAttack".
                 */
                public static void CreateFarAttack() {
                    Animation AnimationFarAttack = new Animation();
                    AnimationFarAttack.ID = 8;
                    AnimationFarAttack.IsLoop = false;
                    AnimationFarAttack.ShowLastFrameWhenFinished = true;
                    AnimationFarAttack.TextureAtlasLibraryPack = "Game/pack";
                    AnimationFarAttack.TextureAtlasLibraryRegionName = "PenguinFarAttack";
                    AnimationFarAttack.UseUniversalFrameDuration = true;
                    AnimationFarAttack.UniversalFrameDuration = 50;
                    AnimationFarAttack.Location = Location.Animation.Penguin.DefaultBody;
                    for (int i = 0; i < 2; i++) {
                        AnimationFrame FarAttackFrame = new AnimationFrame(AnimationFarAttack);
                        FarAttackFrame.TextureAtlasLibraryRegionIndex = i;
                        AnimationFarAttack.Frames.add(FarAttackFrame);
                    }
                    AnimationFarAttack.CalcTime();
                    AniManagerBody.Add(8, AnimationFarAttack);
                }

                /**
                 * Key 9: the airborne close attack, two one-shot frames.
                 */
                public static void CreateFlyCloseAttack() {
                    Animation FlyCloseAttack = new Animation();
                    FlyCloseAttack.ID = 9;
                    FlyCloseAttack.IsLoop = false;
                    FlyCloseAttack.ShowLastFrameWhenFinished = true;
                    FlyCloseAttack.TextureAtlasLibraryPack = "Game/pack";
                    FlyCloseAttack.TextureAtlasLibraryRegionName = "PenguinFlyCloseAttack";
                    FlyCloseAttack.UseUniversalFrameDuration = true;
                    FlyCloseAttack.UniversalFrameDuration = 50;
                    FlyCloseAttack.Location = Location.Animation.Penguin.DefaultBody;
                    for (int i = 0; i < 2; i++) {
                        AnimationFrame FlyCloAttackFrame = new AnimationFrame(FlyCloseAttack);
                        FlyCloAttackFrame.TextureAtlasLibraryRegionIndex = i;
                        FlyCloseAttack.Frames.add(FlyCloAttackFrame);
                    }
                    FlyCloseAttack.CalcTime();
                    AniManagerBody.Add(9, FlyCloseAttack);
                }

                /**
                 * Key 10: the airborne far attack, two one-shot frames.
                 */
                public static void CreateFlyFarAttack() {
                    Animation FlyFarAttack = new Animation();
                    FlyFarAttack.ID = 10;
                    FlyFarAttack.IsLoop = false;
                    FlyFarAttack.ShowLastFrameWhenFinished = true;
                    FlyFarAttack.TextureAtlasLibraryPack = "Game/pack";
                    FlyFarAttack.TextureAtlasLibraryRegionName = "PenguinFlyFarAttack";
                    FlyFarAttack.UseUniversalFrameDuration = true;
                    FlyFarAttack.UniversalFrameDuration = 50;
                    FlyFarAttack.Location = Location.Animation.Penguin.DefaultBody;
                    for (int i = 0; i < 2; i++) {
                        AnimationFrame FlyFarAttackFrame = new AnimationFrame(FlyFarAttack);
                        FlyFarAttackFrame.TextureAtlasLibraryRegionIndex = i;
                        FlyFarAttack.Frames.add(FlyFarAttackFrame);
                    }
                    FlyFarAttack.CalcTime();
                    AniManagerBody.Add(10, FlyFarAttack);
                }

                /**
                 * Key 11 loops, unlike the attack poses, so it keeps cycling until Change picks
                 * another status.
                 */
                public static void CreateFloatHurt() {
                    Animation AnimationFloatHurt = new Animation();
                    AnimationFloatHurt.ID = 11;
                    AnimationFloatHurt.IsLoop = true;
                    AnimationFloatHurt.ShowLastFrameWhenFinished = false;
                    AnimationFloatHurt.TextureAtlasLibraryPack = "Game/pack";
                    AnimationFloatHurt.TextureAtlasLibraryRegionName = "PenguinFloatHurt";
                    AnimationFloatHurt.UseUniversalFrameDuration = true;
                    AnimationFloatHurt.UniversalFrameDuration = 50;
                    AnimationFloatHurt.Location = Location.Animation.Penguin.DefaultBody;
                    for (int i = 0; i < 2; i++) {
                        AnimationFrame FloatHurtFrame = new AnimationFrame(AnimationFloatHurt);
                        FloatHurtFrame.TextureAtlasLibraryRegionIndex = i;
                        AnimationFloatHurt.Frames.add(FloatHurtFrame);
                    }
                    AnimationFloatHurt.CalcTime();
                    AniManagerBody.Add(11, AnimationFloatHurt);
                }

                /**
                 * Key 12: two looping frames of "PenguinFloorHurt".
                 */
                public static void CreateFloorHurt() {
                    Animation AnimationFloorHurt = new Animation();
                    AnimationFloorHurt.ID = 12;
                    AnimationFloorHurt.IsLoop = true;
                    AnimationFloorHurt.ShowLastFrameWhenFinished = false;
                    AnimationFloorHurt.TextureAtlasLibraryPack = "Game/pack";
                    AnimationFloorHurt.TextureAtlasLibraryRegionName = "PenguinFloorHurt";
                    AnimationFloorHurt.UseUniversalFrameDuration = true;
                    AnimationFloorHurt.UniversalFrameDuration = 50;
                    AnimationFloorHurt.Location = Location.Animation.Penguin.DefaultBody;
                    for (int i = 0; i < 2; i++) {
                        AnimationFrame AnimationFloorHurtFrame = new AnimationFrame(AnimationFloorHurt);
                        AnimationFloorHurtFrame.TextureAtlasLibraryRegionIndex = i;
                        AnimationFloorHurt.Frames.add(AnimationFloorHurtFrame);
                    }
                    AnimationFloorHurt.CalcTime();
                    AniManagerBody.Add(12, AnimationFloorHurt);
                }

                /**
                 * Registers keys 1 through 12, one per Create call with no gaps, so any status in
                 * that range passed to Change has an animation.
                 */
                public static void Initialization() {
                    AniManagerBody = new AnimationManager(Main.Batch);
                    Status = -1;
                    CreateRun();
                    CreateJump();
                    CreateFly();
                    CreateJet();
                    CreateDecline();
                    CreateDeath();
                    CreateCloseAttack();
                    CreateFarAttack();
                    CreateFlyCloseAttack();
                    CreateFlyFarAttack();
                    CreateFloatHurt();
                    CreateFloorHurt();
                }

                /**
                 * Uses the status itself as the animation key. Example: 7 stops the current
                 * animation and starts the one CreateCloseAttack registered; calling 7 again does
                 * nothing, so a one-shot attack is not replayed until a different status comes in
                 * between.
                 */
                public static void Change(int status) {
                    if (status != Status) {
                        Status = status;
                        AniManagerBody.StopAll();
                        AniManagerBody.Start(status);
                    }
                }

                public static void Draw() {
                    AniManagerBody.DrawAll();
                }

                public static void Dispose() {
                    AniManagerBody.Clear();
                    AniManagerBody = null;
                }

                /**
                 * Example: GlobalOffSet.x -20 and ps 150 place the body at 130.
                 */
                public static void SetX(float ps) {
                    Location.Animation.Penguin.DefaultBody.x = Location.Animation.Penguin.GlobalOffSet.x + ps;
                }

                public static void SetY(float py) {
                    Location.Animation.Penguin.DefaultBody.y = Location.Animation.Penguin.GlobalOffSet.y + py;
                }
            }

            public static class Foot {
                //脚部
                public static AnimationManager AniManagerFoot;
                /**
                 * True while the run loop under key 1 has been started by Change and not stopped
                 * since; it lets statuses 1, 7 and 8 share one uninterrupted run cycle.
                 */
                public static boolean IsStart;

                /**
                 * Key 1: four looping frames of "Foot" anchored to DefaultFoot.
                 */
                public static void CreateRun() {
                    Animation AnimationFoot;
                    AnimationFoot = new Animation();
                    AnimationFoot.ID = 1;
                    AnimationFoot.IsLoop = true;
                    AnimationFoot.TextureAtlasLibraryPack = "Game/pack";
                    AnimationFoot.TextureAtlasLibraryRegionName = "Foot";
                    AnimationFoot.UseUniversalFrameDuration = true;
                    AnimationFoot.UniversalFrameDuration = 50;
                    AnimationFoot.Location = Location.Animation.Penguin.DefaultFoot;
                    for (int i = 0; i < 4; i++) {
                        AnimationFrame RunFrame = new AnimationFrame(AnimationFoot);
                        RunFrame.TextureAtlasLibraryRegionIndex = i;
                        AnimationFoot.Frames.add(RunFrame);
                    }
                    AnimationFoot.CalcTime();
                    AniManagerFoot.Add(1, AnimationFoot);
                }

                /**
                 * Key 2: one "jumpfoot" frame played once.
                 */
                private static void CreateJump() {
                    Animation AnimationFoot = new Animation();
                    AnimationFoot.ID = 2;
                    AnimationFoot.IsLoop = false;
                    AnimationFoot.ShowLastFrameWhenFinished = true;
                    AnimationFoot.TextureAtlasLibraryPack = "Game/pack";
                    AnimationFoot.TextureAtlasLibraryRegionName = "jumpfoot";
                    AnimationFoot.UseUniversalFrameDuration = true;
                    AnimationFoot.UniversalFrameDuration = 50;
                    AnimationFoot.Location = Location.Animation.Penguin.DefaultFoot;
                    for (int i = 0; i < 1; i++) {
                        AnimationFrame RunFrame = new AnimationFrame(AnimationFoot);
                        RunFrame.TextureAtlasLibraryRegionIndex = i;
                        AnimationFoot.Frames.add(RunFrame);
                    }
                    AnimationFoot.CalcTime();
                    AniManagerFoot.Add(2, AnimationFoot);
                }

                /**
                 * Key 3: one "declinefoot" frame played once.
                 */
                private static void CreateDecline() {
                    Animation AnimationFoot = new Animation();
                    AnimationFoot.ID = 3;
                    AnimationFoot.IsLoop = false;
                    AnimationFoot.ShowLastFrameWhenFinished = true;
                    AnimationFoot.TextureAtlasLibraryPack = "Game/pack";
                    AnimationFoot.TextureAtlasLibraryRegionName = "declinefoot";
                    AnimationFoot.UseUniversalFrameDuration = true;
                    AnimationFoot.UniversalFrameDuration = 50;
                    AnimationFoot.Location = Location.Animation.Penguin.DefaultFoot;
                    for (int i = 0; i < 1; i++) {
                        AnimationFrame RunFrame = new AnimationFrame(AnimationFoot);
                        RunFrame.TextureAtlasLibraryRegionIndex = i;
                        AnimationFoot.Frames.add(RunFrame);
                    }
                    AnimationFoot.CalcTime();
                    AniManagerFoot.Add(3, AnimationFoot);
                }


                /**
                 * Clears the flag so the first running status after initialization starts the run
                 * loop.
                 */
                public static void Initialization() {
                    AniManagerFoot = new AnimationManager(Main.Batch);
                    IsStart = false;
                    CreateRun();
                    CreateJump();
                    CreateDecline();
                }

                /**
                 * Statuses 1, 7 and 8 all use the run loop, and moving among them keeps it running
                 * because the flag is already set. Any other status stops the foot and starts key
                 * 2 for status 2 or key 3 for status 5; others, such as 3 or 6, start nothing.
                 * Example: 1, 7, 2 starts the run, keeps it, then starts the jump foot. A repeated
                 * 2 calls StopAll and Start(2) again.
                 */
                public static void Change(int status) {
                    if (status == 1 || status == 7 || status == 8) {
                        if (!IsStart) {
                            IsStart = true;
                            AniManagerFoot.StopAll();
                            AniManagerFoot.Start(1);
                        }
                    } else {
                        IsStart = false;
                        AniManagerFoot.StopAll();
                        if (status == 2) {
                            AniManagerFoot.Start(2);
                        } else if (status == 5) {
                            AniManagerFoot.Start(3);
                        }
                    }
                }

                public static void Draw() {
                    AniManagerFoot.DrawAll();
                }

                public static void Dispose() {
                    AniManagerFoot.Clear();
                    AniManagerFoot = null;
                }

                public static void SetX(float ps) {
                    Location.Animation.Penguin.DefaultFoot.x = Location.Animation.Penguin.GlobalOffSet.x + ps;
                }

                /**
                 * Example: GlobalOffSet.y 10 and py 60 place the foot at 70, the same vertical
                 * result the body gets.
                 */
                public static void SetY(float py) {
                    Location.Animation.Penguin.DefaultFoot.y = Location.Animation.Penguin.GlobalOffSet.y + py;
                }
            }

            public static class Scarves //绫带
            {
                public static AnimationManager AniManagerScarves;
                /**
                 * Last key after the folding in Change; -1 after Initialization, so the first
                 * Change always starts or clears the scarf.
                 */
                public static int Status;
                /**
                 * Offset added by SetX and SetY. Change points it at one of the ScarvesDeviation
                 * vectors by reference, so edits to that vector show up here.
                 */
                public static Vector2 Deviation;

                /**
                 * Key 1: four looping "scarf" frames with the run rotation origin and angle 0.
                 */
                public static void CreateRun() {
                    Animation AnimationScarves = new Animation();
                    AnimationScarves.ID = 1;
                    AnimationScarves.IsLoop = true;
                    AnimationScarves.TextureAtlasLibraryPack = "Game/pack";
                    AnimationScarves.TextureAtlasLibraryRegionName = "scarf";
                    AnimationScarves.UseUniversalFrameDuration = true;
                    AnimationScarves.UniversalFrameDuration = 50;
                    AnimationScarves.Location = Location.Animation.Penguin.DefaultScarves;
                    for (int i = 0; i < 4; i++) {
                        AnimationFrame ScarvesFrame = new AnimationFrame(AnimationScarves);
                        ScarvesFrame.TextureAtlasLibraryRegionIndex = i;
                        ScarvesFrame.RotationOrigin = Location.Animation.Penguin.ScarvesOrigin.Run;
                        ScarvesFrame.RotationAngle = 0.0f;
                        AnimationScarves.Frames.add(ScarvesFrame);
                    }
                    AnimationScarves.CalcTime();
                    AniManagerScarves.Add(1, AnimationScarves);
                }

                /**
                 * Key 2: the same four images tilted by 10 about the jump origin.
                 */
                public static void CreateJump() {
                    Animation AnimationScarves = new Animation();
                    AnimationScarves.ID = 2;
                    AnimationScarves.IsLoop = true;
                    AnimationScarves.TextureAtlasLibraryPack = "Game/pack";
                    AnimationScarves.TextureAtlasLibraryRegionName = "scarf";
                    AnimationScarves.UseUniversalFrameDuration = true;
                    AnimationScarves.UniversalFrameDuration = 50;
                    AnimationScarves.Location = Location.Animation.Penguin.DefaultScarves;
                    for (int i = 0; i < 4; i++) {
                        AnimationFrame ScarvesFrame = new AnimationFrame(AnimationScarves);
                        ScarvesFrame.TextureAtlasLibraryRegionIndex = i;
                        ScarvesFrame.RotationOrigin = Location.Animation.Penguin.ScarvesOrigin.Jump;
                        ScarvesFrame.RotationAngle = 10.0f;
                        AnimationScarves.Frames.add(ScarvesFrame);
                    }
                    AnimationScarves.CalcTime();
                    AniManagerScarves.Add(2, AnimationScarves);
                }

                /**
                 * Key 3: two looping "scarffly" frames about the fly origin.
                 */
                public static void CreateFly() {
                    Animation AnimationScarves = new Animation();
                    AnimationScarves.ID = 3;
                    AnimationScarves.IsLoop = true;
                    AnimationScarves.TextureAtlasLibraryPack = "Game/pack";
                    AnimationScarves.TextureAtlasLibraryRegionName = "scarffly";
                    AnimationScarves.UseUniversalFrameDuration = true;
                    AnimationScarves.UniversalFrameDuration = 50;
                    AnimationScarves.Location = Location.Animation.Penguin.DefaultScarves;
                    for (int i = 0; i < 2; i++) {
                        AnimationFrame ScarvesFrame = new AnimationFrame(AnimationScarves);
                        ScarvesFrame.TextureAtlasLibraryRegionIndex = i;
                        ScarvesFrame.RotationOrigin = Location.Animation.Penguin.ScarvesOrigin.Fly;
                        ScarvesFrame.RotationAngle = 0f;
                        AnimationScarves.Frames.add(ScarvesFrame);
                    }
                    AnimationScarves.CalcTime();
                    AniManagerScarves.Add(3, AnimationScarves);
                }

                /**
                 * Key 5, tilted -45 about the decline origin. No scarf animation is registered
                 * under key 4, and Change never passes 4 on.
                 */
                public static void CreateDecline() {
                    Animation AnimationScarves = new Animation();
                    AnimationScarves.ID = 5;
                    AnimationScarves.IsLoop = true;
                    AnimationScarves.TextureAtlasLibraryPack = "Game/pack";
                    AnimationScarves.TextureAtlasLibraryRegionName = "scarf";
                    AnimationScarves.UseUniversalFrameDuration = true;
                    AnimationScarves.UniversalFrameDuration = 50;
                    AnimationScarves.Location = Location.Animation.Penguin.DefaultScarves;
                    for (int i = 0; i < 4; i++) {
                        AnimationFrame ScarvesFrame = new AnimationFrame(AnimationScarves);
                        ScarvesFrame.TextureAtlasLibraryRegionIndex = i;
                        ScarvesFrame.RotationOrigin = Location.Animation.Penguin.ScarvesOrigin.Decline;
                        ScarvesFrame.RotationAngle = -45f;
                        AnimationScarves.Frames.add(ScarvesFrame);
                    }
                    AnimationScarves.CalcTime();
                    AniManagerScarves.Add(5, AnimationScarves);
                }

                /**
                 * Key 6, tilted -90 about the death origin.
                 */
                public static void CreateDeath() {
                    Animation AnimationScarves = new Animation();
                    AnimationScarves.ID = 6;
                    AnimationScarves.IsLoop = true;
                    AnimationScarves.TextureAtlasLibraryPack = "Game/pack";
                    AnimationScarves.TextureAtlasLibraryRegionName = "scarf";
                    AnimationScarves.UseUniversalFrameDuration = true;
                    AnimationScarves.UniversalFrameDuration = 50;
                    AnimationScarves.Location = Location.Animation.Penguin.DefaultScarves;
                    for (int i = 0; i < 4; i++) {
                        AnimationFrame ScarvesFrame = new AnimationFrame(AnimationScarves);
                        ScarvesFrame.TextureAtlasLibraryRegionIndex = i;
                        ScarvesFrame.RotationOrigin = Location.Animation.Penguin.ScarvesOrigin.Death;
                        ScarvesFrame.RotationAngle = -90f;
                        AnimationScarves.Frames.add(ScarvesFrame);
                    }
                    AnimationScarves.CalcTime();
                    AniManagerScarves.Add(6, AnimationScarves);
                }

                /**
                 * Deviation starts at the run offset so SetX and SetY have a value before the
                 * first Change.
                 */
                public static void Initialization() {
                    AniManagerScarves = new AnimationManager(Main.Batch);
                    Status = -1;
                    Deviation = Location.Animation.Penguin.ScarvesDeviation.Run;
                    CreateRun();
                    CreateJump();
                    CreateFly();
                    CreateDecline();
                    CreateDeath();
                }

                /**
                 * Folds hero statuses into scarf keys: 1, 7, 8 become 1; 3, 9, 10 become 3; 4, 11,
                 * 12 and 6 become 0, meaning no scarf; 2 and 5 pass unchanged. The switch then
                 * picks the matching offset, and any value it does not list keeps the current
                 * Deviation. Example: 9 becomes 3 and selects ScarvesDeviation.Fly.
                 */
                public static void Change(int status) {
                    if (status == 1 || status == 7 || status == 8) {
                        status = 1;
                    } else if (status == 3 || status == 9 || status == 10) {
                        status = 3;
                    } else if (status == 4 || status == 11 || status == 12
                            || status == 6) {
                        status = 0;
                    }
                    // Deviation is updated on every call, before the duplicate check, so it stays
                    // in step even when the animation is not restarted.
                    switch (status) {
                        case 0:
                            Deviation = Location.Animation.Penguin.ScarvesDeviation.Null;
                            break;
                        case 1:
                            Deviation = Location.Animation.Penguin.ScarvesDeviation.Run;
                            break;
                        case 2:
                            Deviation = Location.Animation.Penguin.ScarvesDeviation.Jump;
                            break;
                        case 3:
                            Deviation = Location.Animation.Penguin.ScarvesDeviation.Fly;
                            break;
                        case 5:
                            Deviation = Location.Animation.Penguin.ScarvesDeviation.Decline;
                            break;
                        case 6:
                            Deviation = Location.Animation.Penguin.ScarvesDeviation.Death;
                            break;
                    }
                    // Comparing the folded key means moving between statuses of one group, such as
                    // 1 to 7, keeps the running scarf instead of restarting it.
                    if (status != Status) {
                        Status = status;
                        AniManagerScarves.StopAll();
                        // Key 0 has no registered animation, so that case only stops the scarf.
                        if (status != 0) {
                            AniManagerScarves.Start(status);
                        }
                    }
                }

                public static void Draw() {
                    AniManagerScarves.DrawAll();
                }

                public static void Dispose() {
                    AniManagerScarves.Clear();
                    AniManagerScarves = null;
                }

                /**
                 * Example: Deviation.x 5, ps 150 and GlobalOffSet.x -20 give 135.
                 */
                public static void SetX(float ps) {
                    Location.Animation.Penguin.DefaultScarves.x = Deviation.x + ps + Location.Animation.Penguin.GlobalOffSet.x;
                }

                public static void SetY(float py) {
                    Location.Animation.Penguin.DefaultScarves.y = Deviation.y + py + Location.Animation.Penguin.GlobalOffSet.y;
                }
            }
        }

        public static class Shadow //阴影
        {
            public static AnimationManager AniManagerShadow;
            /**
             * Whether Play last started the shadow; guards against repeated StartAll calls while
             * the hero stays in a listed status.
             */
            public static boolean IsPlay;

            /**
             * Key 1: one looping "runshadow" frame anchored to the Shadow.Run vector.
             */
            public static void Create() {
                Animation Shadow_ani = new Animation();
                Shadow_ani.ID = 1;
                Shadow_ani.IsLoop = true;
                Shadow_ani.TextureAtlasLibraryPack = "Game/pack";
                Shadow_ani.TextureAtlasLibraryRegionName = "runshadow";
                Shadow_ani.UseUniversalFrameDuration = true;
                Shadow_ani.UniversalFrameDuration = 50;
                Shadow_ani.Location = Location.Animation.Shadow.Run;
                for (int i = 0; i < 1; i++) {
                    AnimationFrame Shadow_run_ani_frame = new AnimationFrame(Shadow_ani);
                    Shadow_run_ani_frame.TextureAtlasLibraryRegionIndex = i;
                    Shadow_ani.Frames.add(Shadow_run_ani_frame);
                }
                Shadow_ani.CalcTime();
                AniManagerShadow.Add(1, Shadow_ani);
            }

            /**
             * The shadow is started here while the flag is left false, so the first Play with a
             * listed status calls StartAll once more.
             */
            public static void Initialization() {
                AniManagerShadow = new AnimationManager(Main.Batch);
                Create();
                IsPlay = false;
                AniManagerShadow.StartAll();
            }

            /**
             * Statuses 1, 7, 8, 12 and 6 start or keep the shadow; any other status stops it.
             * Example: 1, 8, 3 starts it, leaves it running, then stops it.
             */
            public static void Play(int status) {
                if (status == 1 || status == 7 || status == 8 || status == 12 || status == 6) {
                    if (!IsPlay) {
                        AniManagerShadow.StartAll();
                        IsPlay = true;
                    }
                } else {
                    AniManagerShadow.StopAll();
                    IsPlay = false;
                }
            }

            /**
             * Reads com.game.function.Protagonist.Pos directly on each call, unlike Dust, which
             * keeps its own reference, so the shadow follows that field even if it is reassigned
             * to a new vector.
             */
            public static void Draw() {
                Location.Animation.Shadow.Run.x = com.game.function.Protagonist.Pos.x + Location.Animation.Shadow.Deviation.x;
                Location.Animation.Shadow.Run.y = com.game.function.Protagonist.Pos.y + Location.Animation.Shadow.Deviation.y;
                AniManagerShadow.DrawAll();
            }

            public static void Dispose() {
                AniManagerShadow.Clear();
                AniManagerShadow = null;
            }
        }

        /**
         * One looping single-frame image of "herohurt" switched on and off by Start and Stop; its
         * position is the Location.Animation.HeroHurt.Normal anchor, which nothing here writes.
         */
        public static class HeroHurt //主角受伤闪烁帧
        {
            public static AnimationManager AnimanagerHeroHurt;

            public static void Create() {
                Animation HeroHurt_ani = new Animation();
                HeroHurt_ani.ID = 1;
                HeroHurt_ani.IsLoop = true;
                HeroHurt_ani.ShowLastFrameWhenFinished = false;
                HeroHurt_ani.TextureAtlasLibraryPack = "Game/pack";
                HeroHurt_ani.TextureAtlasLibraryRegionName = "herohurt";
                HeroHurt_ani.UseUniversalFrameDuration = true;
                HeroHurt_ani.UniversalFrameDuration = 50;
                HeroHurt_ani.Location = Location.Animation.HeroHurt.Normal;
                for (int i = 0; i < 1; i++) {
                    AnimationFrame HeroHurt_ani_frame = new AnimationFrame(HeroHurt_ani);
                    HeroHurt_ani_frame.TextureAtlasLibraryRegionIndex = i;
                    HeroHurt_ani.Frames.add(HeroHurt_ani_frame);
                }
                HeroHurt_ani.CalcTime();
                AnimanagerHeroHurt.Add(1, HeroHurt_ani);
            }

            public static void Initialization() {
                AnimanagerHeroHurt = new AnimationManager(Main.Batch);
                Create();
            }

            /**
             * Unlike the guarded holders, Start and Stop here reach the manager on every call.
             */
            public static void Stop() {
                AnimanagerHeroHurt.StopAll();
            }

            public static void Start() {
                AnimanagerHeroHurt.StartAll();
            }

            public static void Draw() {
                AnimanagerHeroHurt.DrawAll();
            }

            public static void Dispose() {
                AnimanagerHeroHurt.Clear();
                AnimanagerHeroHurt = null;
            }
        }

        public static class Aureole //人物脚部后光
        {
            public static AnimationManager AniManagerAureole;

            /**
             * Key 1: two looping frames of "SashimiAureole" at 80 each.
             */
            public static void CreateSashimi() {
                Animation Sashimi_ani = new Animation();
                Sashimi_ani.ID = 1;
                Sashimi_ani.IsLoop = true;
                Sashimi_ani.TextureAtlasLibraryPack = "Game/pack";
                Sashimi_ani.TextureAtlasLibraryRegionName = "SashimiAureole";
                Sashimi_ani.UseUniversalFrameDuration = true;
                Sashimi_ani.UniversalFrameDuration = 80;
                Sashimi_ani.Location = Location.Animation.Aureole.Sashimi;
                for (int i = 0; i < 2; i++) {
                    AnimationFrame Sashimi_ani_frame = new AnimationFrame(Sashimi_ani);
                    Sashimi_ani_frame.TextureAtlasLibraryRegionIndex = i;
                    Sashimi_ani.Frames.add(Sashimi_ani_frame);
                }
                Sashimi_ani.CalcTime();
                AniManagerAureole.Add(1, Sashimi_ani);
            }

            /**
             * Key 2: one looping frame of "SpringAureole".
             */
            public static void CreateSpring() {
                Animation Spring_ani = new Animation();
                Spring_ani.ID = 2;
                Spring_ani.IsLoop = true;
                Spring_ani.TextureAtlasLibraryPack = "Game/pack";
                Spring_ani.TextureAtlasLibraryRegionName = "SpringAureole";
                Spring_ani.UseUniversalFrameDuration = true;
                Spring_ani.UniversalFrameDuration = 80;
                Spring_ani.Location = Location.Animation.Aureole.Spring;
                for (int i = 0; i < 1; i++) {
                    AnimationFrame Spring_ani_frame = new AnimationFrame(Spring_ani);
                    Spring_ani_frame.TextureAtlasLibraryRegionIndex = i;
                    Spring_ani.Frames.add(Spring_ani_frame);
                }
                Spring_ani.CalcTime();
                AniManagerAureole.Add(2, Spring_ani);
            }

            public static void Initialization() {
                AniManagerAureole = new AnimationManager(Main.Batch);
                CreateSashimi();
                CreateSpring();
            }

            /**
             * The argument is an animation key, 1 or 2; the Started check avoids restarting a
             * running glow. The two glows run independently, so both can be on at once.
             */
            public static void StartAureole(int status) {
                if (!AniManagerAureole.Get(status).Started) {
                    AniManagerAureole.Start(status);
                }
            }

            /**
             * Stops only the glow under the given key and only when it is running, leaving the
             * other glow as it is.
             */
            public static void StopAureole(int status) {
                if (AniManagerAureole.Get(status).Started) {
                    AniManagerAureole.Stop(status);
                }
            }

            public static void Draw() {
                AniManagerAureole.DrawAll();
            }

            public static void Dispose() {
                AniManagerAureole.Clear();
                AniManagerAureole = null;
            }

            /**
             * Moves both glows to the same height; their x values stay as the Location data holds
             * them.
             */
            public static void SetY(float Y) {
                Location.Animation.Aureole.Sashimi.y = Y;
                Location.Animation.Aureole.Spring.y = Y;
            }
        }

        /**
         * Unlike the other holders, registers its animation in the global AnimationLibrary under
         * key 1 instead of in its own manager, and sets no Location on it.
         */
        public static class GoldDeath //金币死亡动画
        {
            public static void Initialization() {
                Animation Ani = new Animation();
                Ani.ID = 1;
                Ani.IsLoop = false;
                Ani.ShowLastFrameWhenFinished = false;
                Ani.TextureAtlasLibraryPack = "Game/pack";
                Ani.TextureAtlasLibraryRegionName = "golddeath";
                Ani.UseUniversalFrameDuration = true;
                // Nine one-shot frames at 24 each, the same short per-frame duration the boomerang
                // uses.
                Ani.UniversalFrameDuration = 24;
                for (int i = 0; i < 9; i++) {
                    AnimationFrame Ani_frame = new AnimationFrame(Ani);
                    Ani_frame.TextureAtlasLibraryRegionIndex = i;
                    Ani.Frames.add(Ani_frame);
                }
                Ani.CalcTime();
                AnimationLibrary.Add(1, Ani);
            }

            /**
             * Removes whatever the library holds under key 1, which is this animation as long as
             * nothing else registered that key.
             */
            public static void Dispose() {
                AnimationLibrary.Remove(1);
            }
        }
    }

    /**
     * Empty holder; no logo-screen animations are built here.
     */
    public static class Logo //logo界面
    {
    }

    /**
     * Empty holder; no main-menu animations are built here.
     */
    public static class Menu //主界面
    {
    }

}
