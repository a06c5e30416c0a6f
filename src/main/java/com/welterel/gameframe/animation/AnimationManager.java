/*
 * Plays a set of animations, keyed by integer, each time DrawAll is called. Start stamps an
 * animation with the system timer. DrawAll then measures time from that stamp, picks a frame
 * through Animation.GetFrame, draws it via DrawUtil according to the holder's TextureType and
 * plays the frame's sound once. When TotalTime is reached, the animation wraps, holds or stops.
 * One shared LocationDelta offset, random while shaking, is added to every draw. Get returns the
 * stored instances, not copies.
 */
package com.welterel.gameframe.animation;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.ObjectMap;
import com.welterel.gameframe.resource.AudioLibrary;
import com.welterel.gameframe.resource.TextureAtlasLibrary;
import com.welterel.gameframe.resource.TextureLibrary;
import com.welterel.gameframe.util.DrawUtil;
import com.welterel.gameframe.util.Utils;

import java.util.Random;

public class AnimationManager {
    /**
     * DrawAll overwrites this for each animation, with a shake offset or with zero, so a value set
     * from outside lasts only until the next draw.
     */
    public Vector2 LocationDelta = new Vector2();
    public boolean IsShaking = false;
    /**
     * Inclusive integer bounds, with the minimum in x and the maximum in y; read only while
     * IsShaking.
     */
    public Vector2 shakeXRange = new Vector2();
    public Vector2 shakeYRange = new Vector2();
    private SpriteBatch _spriteBatch = null;
    private ObjectMap<Integer, Animation> _animations = null;

    public AnimationManager(SpriteBatch spriteBatch) {
        _spriteBatch = spriteBatch;
        _animations = new ObjectMap<Integer, Animation>();
    }

    /**
     * The given map is kept by reference, so changes made here or by the caller show on both
     * sides; null gets a new empty map.
     */
    public AnimationManager(SpriteBatch spriteBatch, ObjectMap<Integer, Animation> animations) {
        _spriteBatch = spriteBatch;
        _animations = animations;

        if (_animations == null)
            _animations = new ObjectMap<Integer, Animation>();
    }

    /**
     * Returns false and draws nothing when the frame or its Holder is null; otherwise returns
     * true, even if no texture was found. The sound plays after the draw attempt whether or not
     * anything was drawn.
     */
    private boolean DrawFrame(AnimationFrame frame, float locX, float locY) {
        boolean result = false;
        if (frame != null && frame.Holder != null) {
            // A frame with UseFrameLocation draws at its own position and ignores the animation's
            // Location.
            float x = frame.UseFrameLocation ? frame.Location.x : locX;
            float y = frame.UseFrameLocation ? frame.Location.y : locY;

            // Add location delta
            x = x + LocationDelta.x;
            y = y + LocationDelta.y;

            switch (frame.Holder.TextureType) {
                // Texture atlas library
                case 3: {
                    TextureAtlas atlas = TextureAtlasLibrary.Get(frame.Holder.TextureAtlasLibraryPack, true);

                    if (atlas != null) {
                        // All atlas frames share the holder's region name and differ only by
                        // index.
                        AtlasRegion r = atlas.findRegion(frame.Holder.TextureAtlasLibraryRegionName, frame.TextureAtlasLibraryRegionIndex);

                        if (r != null) {
                            Texture texture = r.getTexture();
                            if (texture != null) {
                                // offsetX and offsetY are libGDX's offsets of a packed region
                                // within its original image, so whitespace stripped during packing
                                // does not shift the frame.
                                DrawUtil.Draw(texture, x + r.offsetX, y + r.offsetY, frame.RotationOrigin.x, frame.RotationOrigin.y, r.getRegionWidth(), r.getRegionHeight(), r.getRegionX(), r.getRegionY(), r.getRegionWidth(), r.getRegionHeight(), frame.RotationAngle, frame.FlipX, frame.FlipY, frame.ScaleX, frame.ScaleY);
                            }
                        }
                    }
                    break;
                }

                // Texture library
                case 2: {
                    Texture texture = TextureLibrary.Get(frame.TextureLibraryKey, true);

                    if (texture != null) {
                        DrawUtil.Draw(texture, x, y, frame.RotationOrigin.x, frame.RotationOrigin.y, texture.getWidth(), texture.getHeight(), 0, 0, texture.getWidth(), texture.getHeight(), frame.RotationAngle, frame.FlipX, frame.FlipY, frame.ScaleX, frame.ScaleY);
                    }
                    break;
                }

                // Texture region blocks
                case 1: {
                    // The source rectangle comes from the holder's block size and per-row count
                    // together with this frame's block index.
                    Rectangle rect = Utils.GetTextureBlockRect(frame.Holder.TextureRegionBlockSize, frame.Holder.TextureRegionBlockPerRow, frame.TextureRegionBlockIndex);
                    Texture t = TextureLibrary.Get(frame.Holder.TextureRegionLibraryKey, true);

                    if (t != null) {
                        DrawUtil.Draw(t, x, y, frame.RotationOrigin.x, frame.RotationOrigin.y, rect.width, rect.height, (int) rect.x, (int) rect.y, (int) rect.width, (int) rect.height, frame.RotationAngle, frame.FlipX, frame.FlipY, frame.ScaleX, frame.ScaleY);
                    }
                    break;
                }

                // Direct texture
                case 0: {
                    Texture texture = frame.DirectTexture;

                    if (texture != null) {
                        DrawUtil.Draw(texture, x, y, frame.RotationOrigin.x, frame.RotationOrigin.y, texture.getWidth(), texture.getHeight(), 0, 0, texture.getWidth(), texture.getHeight(), frame.RotationAngle, frame.FlipX, frame.FlipY, frame.ScaleX, frame.ScaleY);
                    }
                    break;
                }
            }

            // Sound
            if (frame.SoundKey != null && !frame.SoundPlayed) {
                frame.SoundPlayed = true;
                AudioLibrary.PlaySound(frame.SoundKey);
            }

            result = true;
        }

        return result;
    }

    /**
     * Unlike frame drawing, type 1 here draws the StaticTextureRegion object directly instead of a
     * block of a library texture.
     */
    private void DrawStatic(Animation anim) {
        float x = anim.Location.x + LocationDelta.x;
        float y = anim.Location.y + LocationDelta.y;

        switch (anim.TextureType) {
            // Texture atlas library
            case 3: {
                TextureAtlas atlas = TextureAtlasLibrary.Get(anim.StaticTextureAtlasLibraryPack, true);

                if (atlas != null) {
                    // Get the region
                    AtlasRegion r = null;
                    if (anim.StaticTextureAtlasLibraryUseRegionIndex) {
                        r = atlas.findRegion(anim.StaticTextureAtlasLibraryRegionName, anim.StaticTextureAtlasLibraryRegionIndex);
                    } else {
                        r = atlas.findRegion(anim.StaticTextureAtlasLibraryRegionName);
                    }

                    // Draw
                    if (r != null) {
                        Texture texture = r.getTexture();
                        if (texture != null)
                            DrawUtil.Draw(texture, x + r.offsetX, y + r.offsetY, anim.StaticTextureRotationOrigin.x, anim.StaticTextureRotationOrigin.y, r.getRegionWidth(), r.getRegionHeight(), r.getRegionX(), r.getRegionY(), r.getRegionWidth(), r.getRegionHeight(), anim.StaticTextureRotationAngle, anim.StaticTextureFlipX, anim.StaticTextureFlipY, anim.StaticTextureScaleX, anim.StaticTextureScaleY);
                    }
                }
                break;
            }

            // Texture library
            case 2: {
                Texture texture = TextureLibrary.Get(anim.StaticTextureLibraryKey, true);

                if (texture != null)
                    DrawUtil.Draw(texture, x, y, anim.StaticTextureRotationOrigin.x, anim.StaticTextureRotationOrigin.y, texture.getWidth(), texture.getHeight(), 0, 0, texture.getWidth(), texture.getHeight(), anim.StaticTextureRotationAngle, anim.StaticTextureFlipX, anim.StaticTextureFlipY, anim.StaticTextureScaleX, anim.StaticTextureScaleY);
                break;
            }

            // Direct texture
            case 0: {
                if (anim.StaticTexture != null)
                    DrawUtil.Draw(anim.StaticTexture, x, y, anim.StaticTextureRotationOrigin.x, anim.StaticTextureRotationOrigin.y, anim.StaticTexture.getWidth(), anim.StaticTexture.getHeight(), 0, 0, anim.StaticTexture.getWidth(), anim.StaticTexture.getHeight(), anim.StaticTextureRotationAngle, anim.StaticTextureFlipX, anim.StaticTextureFlipY, anim.StaticTextureScaleX, anim.StaticTextureScaleY);
                break;
            }

            // Direct texture region
            case 1: {
                if (anim.StaticTextureRegion != null && anim.StaticTextureRegion.getTexture() != null)
                    DrawUtil.Draw(anim.StaticTextureRegion.getTexture(), x, y, anim.StaticTextureRotationOrigin.x, anim.StaticTextureRotationOrigin.y, anim.StaticTextureRegion.getRegionWidth(), anim.StaticTextureRegion.getRegionHeight(), anim.StaticTextureRegion.getRegionX(), anim.StaticTextureRegion.getRegionY(), anim.StaticTextureRegion.getRegionWidth(), anim.StaticTextureRegion.getRegionHeight(), anim.StaticTextureRotationAngle, anim.StaticTextureFlipX, anim.StaticTextureFlipY, anim.StaticTextureScaleX, anim.StaticTextureScaleY);
                break;
            }
        }
    }

    public void Add(int key, Animation animation) {
        _animations.put(key, animation);
    }

    public void Clear() {
        _animations.clear();
    }

    /**
     * Skips entries that are null or not started.
     */
    public void DrawAll() {
        Random rand = new Random();
        Animation animation;

        for (ObjectMap.Entry<Integer, Animation> kv : _animations) {
            animation = kv.value;

            if (animation != null && animation.Started) {
                float locX = animation.Location.x;
                float locY = animation.Location.y;
                // Measured against the ElapsedTime stored by the previous call, before it is
                // refreshed below, so the chosen frame reflects time up to the last draw; clamped
                // at zero.
                int timeElapsed = animation.ElapsedTime - animation.StartTime;

                if (timeElapsed < 0)
                    timeElapsed = 0;

                animation.ElapsedTime = Utils.GetSystemTimer();

                // Check for shaking
                if (IsShaking) {
                    // For example, shakeXRange (-2, 2) gives nextInt(5), that is 0 to 4, shifted
                    // to -2 to 2. A new offset is drawn for each animation, so animations shake
                    // independently.
                    LocationDelta.x = shakeXRange.x + rand.nextInt((int) (shakeXRange.y - shakeXRange.x + 1)); // int between shakeXRange.x and shakeXRange.y
                    LocationDelta.y = shakeYRange.x + rand.nextInt((int) (shakeYRange.y - shakeYRange.x + 1)); // int between shakeYRange.x and shakeYRange.y
                } else {
                    LocationDelta.y = LocationDelta.x = 0;
                }

                // Draw static
                if (animation.Type == Animation.AnimationType.Static) {
                    DrawStatic(animation);
                }

                // Draw Frame
                else {
                    AnimationFrame frame = animation.GetFrame(timeElapsed);
                    DrawFrame(frame, locX, locY);
                }

                // Loop?
                if (timeElapsed >= animation.TotalTime) {
                    if (animation.IsLoop) {
                        // Adjust elapsed time
                        animation.StartTime = Utils.GetSystemTimer();
                        // Carries the overshoot into the new pass: with TotalTime 1000 and
                        // timeElapsed 1030, ElapsedTime becomes the new StartTime plus 30, so the
                        // next call measures 30.
                        animation.ElapsedTime = animation.StartTime + timeElapsed - animation.TotalTime;

                        // With MaxLoopCount 2, the stop below happens on the third wrap, when the
                        // count reaches 3.
                        animation.LoopCount++;
                        animation.ClearSoundPlayedFlags();
                        // Draw Frame
                        if (animation.Type == Animation.AnimationType.Static)
                            DrawStatic(animation);
                        else
                            DrawFrame(animation.getFirstFrame(), locX, locY);

                        // Max loop check, if applicable
                        if (animation.MaxLoopCount > 0 && animation.LoopCount > animation.MaxLoopCount)
                            Stop(animation.ID);
                    } else {
                        // Either, leave on last frame, or stop the animation
                        if (animation.ShowLastFrameWhenFinished || animation.Type == Animation.AnimationType.Static) {
                            // Started stays true, so a held animation reaches this branch on every
                            // later call: GetFrame returns null past the end, and the last frame
                            // is drawn here instead.
                            if (animation.ShowLastFrameWhenFinished)
                                animation.IsLastFrameReached = true;

                            // Static
                            if (animation.Type == Animation.AnimationType.Static)
                                DrawStatic(animation);
                            else
                                DrawFrame(animation.getLastFrame(), locX, locY);
                        } else
                            Stop(animation.ID);
                    }
                }
            }
        }
    }

    /**
     * Changes made to the returned animation affect playback directly.
     */
    public Animation Get(int key) {
        return _animations.get(key);
    }

    public ObjectMap<Integer, Animation> GetAll() {
        return _animations;
    }

    public void Remove(int key) {
        _animations.remove(key);
    }

    public void Set(int key, Animation animation) {
        _animations.put(key, animation);
    }

    /**
     * Tints this batch white with the given alpha, which applies to everything it draws
     * afterwards, not only animations.
     */
    public void SetOpacity(float opacity) {
        _spriteBatch.setColor(1, 1, 1, opacity);
    }

    public void Start(int index) {
        Start(index, true);
    }

    /**
     * With forcenew false, an animation already playing keeps its clock and sound flags; with
     * true, it restarts from the beginning. Unknown keys and null entries are ignored.
     */
    public void Start(int index, boolean forcenew) {
        if (_animations.containsKey(index)) {
            Animation animation = _animations.get(index);
            if (animation != null) {
                // Already started? Don't restart
                if (!animation.Started || forcenew) {
                    // Setting ElapsedTime equal to StartTime makes the first DrawAll measure zero
                    // time.
                    animation.ElapsedTime = animation.StartTime = Utils.GetSystemTimer();
                    animation.ClearSoundPlayedFlags();
                }
                animation.Started = true;
            }
        }
    }

    public void StartAll() {
        StartAll(true);
    }

    public void StartAll(boolean forcenew) {
        // Enumerate dictionary
        Animation animation;

        for (ObjectMap.Entry<Integer, Animation> kv : _animations) {
            animation = kv.value;
            if (animation == null) continue;

            // Already started?
            if (!animation.Started || forcenew) {
                animation.ElapsedTime = animation.StartTime = Utils.GetSystemTimer();
                animation.ClearSoundPlayedFlags();
            }

            animation.Started = true;
        }
    }

    /**
     * The vectors are kept by reference, so later changes to them change the shake range.
     */
    public void StartShaking(Vector2 xRange, Vector2 yRange) {
        IsShaking = true;
        shakeXRange = xRange;
        shakeYRange = yRange;
    }

    /**
     * Leaves the animation in the map, ready for a later Start.
     */
    public void Stop(int index) {
        if (_animations.containsKey(index)) {
            Animation animation = _animations.get(index);
            if (animation != null) {
                // Reset
                animation.Started = false;
                animation.ElapsedTime = animation.StartTime = 0;
                animation.LoopCount = 0;
                animation.IsLastFrameReached = false;
                animation.StopAllSounds();
                animation.ClearSoundPlayedFlags();
            }
        }
    }

    public void StopAll() {
        // Enumerate dictionary
        Animation animation;
        for (ObjectMap.Entry<Integer, Animation> kv : _animations) {
            animation = kv.value;

            if (animation != null) {
                // Reset
                animation.Started = false;
                animation.ElapsedTime = animation.StartTime = 0;
                animation.LoopCount = 0;
                animation.IsLastFrameReached = false;
                animation.StopAllSounds();
                animation.ClearSoundPlayedFlags();
            }
        }
    }

    /**
     * LocationDelta goes back to zero on the next DrawAll, not here.
     */
    public void StopShaking() {
        IsShaking = false;
    }
}
