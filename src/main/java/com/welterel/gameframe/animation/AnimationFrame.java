/*
 * Holds one frame's drawing data: a texture reference in the form its holder's TextureType
 * selects, an optional position of its own, transform settings, timing and an optional sound.
 * Drawing reads Holder for the texture type and the shared texture keys, so a frame without a
 * Holder is not drawn.
 */
package com.welterel.gameframe.animation;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;

public class AnimationFrame {
    public Animation Holder = null;
    public String TextureLibraryKey = null;
    public Texture DirectTexture = null;
    public int TextureRegionBlockIndex = 0;
    public int TextureAtlasLibraryRegionIndex = 0;
    public boolean UseFrameLocation = false;
    public Vector2 Location = new Vector2();
    public int Duration = 0;
    /**
     * The end time of this frame, counted from the start of the animation; Animation.CalcTime
     * writes it.
     */
    public int CurrentTotalTime = 0;
    public String SoundKey = null;
    /**
     * Set once the sound has started, so it plays only once per pass; ClearSoundPlayedFlags resets
     * it.
     */
    public boolean SoundPlayed = false;
    public float RotationAngle = 0.0f;
    public Vector2 RotationOrigin = new Vector2();
    public boolean FlipX = false;
    public boolean FlipY = false;
    public float ScaleX = 1.0f;
    public float ScaleY = 1.0f;

    public AnimationFrame(){}
    public AnimationFrame(Animation holder){
        Holder = holder;
    }

    /**
     * Uses the given holder, not this frame's own, and does not copy SoundPlayed, so the copy's
     * sound can play again.
     */
    public AnimationFrame Clone(Animation holder){
        AnimationFrame frame = new AnimationFrame(holder);
        frame.CurrentTotalTime = CurrentTotalTime;
        frame.Duration = Duration;
        frame.TextureLibraryKey = TextureLibraryKey;
        frame.UseFrameLocation = UseFrameLocation;
        frame.Location = Location.cpy();
        frame.TextureRegionBlockIndex = TextureRegionBlockIndex;
        frame.SoundKey = SoundKey;
        frame.TextureAtlasLibraryRegionIndex = TextureAtlasLibraryRegionIndex;
        frame.DirectTexture = DirectTexture;
        frame.RotationAngle = RotationAngle;
        frame.RotationOrigin = RotationOrigin.cpy();
        frame.FlipX = FlipX;
        frame.FlipY = FlipY;
        frame.ScaleX = ScaleX;
        frame.ScaleY = ScaleY;
        return frame;
    }

}
