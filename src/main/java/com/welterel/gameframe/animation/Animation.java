/*
 * Describes one animation and its playback state: either a single static image or a sequence of
 * AnimationFrame objects, drawn from one of four texture sources chosen by TextureType. CalcTime
 * must run whenever frames or durations change, because it writes each frame's CurrentTotalTime
 * and the animation's TotalTime, which GetFrame and AnimationManager's playback loop read. The
 * manager drives the timing fields (Started, StartTime, ElapsedTime, LoopCount) on every draw.
 * Clone copies only the definition, so each copy starts unplayed.
 */
package com.welterel.gameframe.animation;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.welterel.gameframe.resource.AudioLibrary;

public class Animation {
    public int ID = 0;
    public int Type = AnimationType.Standard;
    public Vector2 Location = new Vector2();
    public boolean Started = false;
    /**
     * A timer reading taken at the last draw, not a duration; the time played is ElapsedTime minus
     * StartTime.
     */
    public int ElapsedTime = 0;
    public int LoopCount = 0;
    /**
     * Zero or less means loop without limit.
     */
    public int MaxLoopCount = 0;
    public int StartTime = 0;
    /**
     * Block size and blocks per row are used with TextureType 1 to find each frame's block, by its
     * TextureRegionBlockIndex, inside one texture.
     */
    public Vector2 TextureRegionBlockSize = null;
    public int TextureRegionBlockPerRow = 0;
    public String TextureRegionLibraryKey = null;
    public String TextureAtlasLibraryPack = null;
    public String TextureAtlasLibraryRegionName = null;
    // 0 = direct texture, 1 = texture region, 2 = texture library, 3 = texture atlas library
    public int TextureType = 3;
    public Texture StaticTexture = null;
    public TextureRegion StaticTextureRegion = null;
    public String StaticTextureLibraryKey = null;
    public String StaticTextureAtlasLibraryPack = null;
    public String StaticTextureAtlasLibraryRegionName = null;
    public int StaticTextureAtlasLibraryRegionIndex = 0;
    /**
     * Only when this is true is the region looked up by StaticTextureAtlasLibraryRegionIndex;
     * otherwise the name alone is used.
     */
    public boolean StaticTextureAtlasLibraryUseRegionIndex = false;
    public float StaticTextureRotationAngle = 0.0f;
    public Vector2 StaticTextureRotationOrigin = new Vector2();
    public float StaticTextureScaleX = 1.0f;
    public float StaticTextureScaleY = 1.0f;
    public boolean StaticTextureFlipX = false;
    public boolean StaticTextureFlipY = false;
    public boolean IsLoop = false;
    public boolean ShowLastFrameWhenFinished = false;
    public boolean IsLastFrameReached = false;
    public int TotalTime = 0;
    /**
     * When true, every frame lasts UniversalFrameDuration, and CalcTime and GetFrame ignore each
     * frame's Duration and CurrentTotalTime.
     */
    public boolean UseUniversalFrameDuration = false;
    public int UniversalFrameDuration = 0;
    public Array<AnimationFrame> Frames = null;

    public Animation()
    {
        this(AnimationType.Standard, 3);
    }

    public Animation(int type, int textureType)
    {
        Type = type;
        TextureType = textureType;
        Frames = new Array<AnimationFrame>();
    }

    /**
     * Durations 100, 50 and 200 give CurrentTotalTime values of 100, 150 and 350 and a TotalTime
     * of 350; three frames with a universal duration of 50 give a TotalTime of 150.
     */
    public void CalcTime()
    {
        if (!UseUniversalFrameDuration)
        {
            int total = 0;
            AnimationFrame frame;

            for (int i = 0; i < Frames.size; i++)
            {
                frame = Frames.get(i);
                total += frame.Duration;
                frame.CurrentTotalTime = total;
            }

            TotalTime = total;
        }
        else
            TotalTime = Frames.size * UniversalFrameDuration;
    }

    /**
     * Lets each frame's sound play again; the manager calls this on start, on each loop wrap and
     * on stop.
     */
    public void ClearSoundPlayedFlags()
    {
        for (int i = 0; i < Frames.size; i++)
            Frames.get(i).SoundPlayed = false;
    }

    /**
     * Leaves out Started, StartTime, ElapsedTime, LoopCount and IsLastFrameReached, so the copy
     * starts unplayed. Vectors are copied with cpy(), while textures and regions are shared by
     * reference. TotalTime and each frame's CurrentTotalTime carry over, so CalcTime need not run
     * again, and each cloned frame's Holder is the clone.
     */
    public Animation Clone()
    {
        Animation clone = new Animation(Type, TextureType);
        clone.ID = ID;

        // Frames
        clone.Frames = new Array<AnimationFrame>();

        for (AnimationFrame frame : Frames)
            clone.Frames.add(frame.Clone(clone));

        clone.IsLoop = IsLoop;
        clone.MaxLoopCount = MaxLoopCount;

        // Static Texture
        clone.StaticTexture = StaticTexture;
        clone.StaticTextureLibraryKey = StaticTextureLibraryKey;
        clone.StaticTextureRegion = StaticTextureRegion;
        clone.StaticTextureAtlasLibraryPack = StaticTextureAtlasLibraryPack;
        clone.StaticTextureAtlasLibraryUseRegionIndex = StaticTextureAtlasLibraryUseRegionIndex;
        clone.StaticTextureAtlasLibraryRegionIndex = StaticTextureAtlasLibraryRegionIndex;
        clone.StaticTextureAtlasLibraryRegionName = StaticTextureAtlasLibraryRegionName;
        clone.StaticTextureRotationAngle = StaticTextureRotationAngle;
        clone.StaticTextureRotationOrigin = StaticTextureRotationOrigin.cpy();
        clone.StaticTextureFlipX = StaticTextureFlipX;
        clone.StaticTextureFlipY = StaticTextureFlipY;
        clone.StaticTextureScaleX = StaticTextureScaleX;
        clone.StaticTextureScaleY = StaticTextureScaleY;

        // TextureRegion Animation
        clone.TextureRegionBlockPerRow = TextureRegionBlockPerRow;

        if (TextureRegionBlockSize == null)
            clone.TextureRegionBlockSize = null;
        else
            clone.TextureRegionBlockSize = TextureRegionBlockSize.cpy();

        clone.TextureAtlasLibraryPack = TextureAtlasLibraryPack;
        clone.TextureAtlasLibraryRegionName = TextureAtlasLibraryRegionName;
        clone.TextureRegionLibraryKey = TextureRegionLibraryKey;

        clone.TotalTime = TotalTime;
        clone.UniversalFrameDuration = UniversalFrameDuration;
        clone.UseUniversalFrameDuration = UseUniversalFrameDuration;
        clone.Location = Location.cpy();
        clone.ShowLastFrameWhenFinished = ShowLastFrameWhenFinished;
        return clone;
    }

    /**
     * Returns the frame whose span holds targetTime, with each span open at its start and closed
     * at its end. For durations 100 and 100 (cumulative 100 and 200), a time of 100 gives the
     * first frame and 150 gives the second. Static animations and times past the end give null.
     */
    public AnimationFrame GetFrame(int targetTime)
    {
        if (Type != AnimationType.Static)
        {
            if (!UseUniversalFrameDuration)
            {
                for (int i = 0; i < Frames.size; i++)
                {
                    AnimationFrame frame = Frames.get(i);

                    if (frame.CurrentTotalTime >= targetTime && (frame.CurrentTotalTime - frame.Duration) < targetTime)
                        return frame;
                }
            }
            else
            {
                // With a universal duration of 50, a time of 120 gives index 2, the third frame.
                int index = targetTime / UniversalFrameDuration;
                if (index < Frames.size)
                    return Frames.get(index);
            }
        }

        return null;
    }

    /**
     * Looks up each frame's sound through AudioLibrary and stops it; static animations are
     * skipped.
     */
    public void StopAllSounds()
    {
        if (Type == AnimationType.Standard && Frames != null && Frames.size > 0)
        {
            for (int i = 0; i < Frames.size; i++)
            {
                AnimationFrame frame = Frames.get(i);
                if (frame != null && frame.SoundKey != null)
                {
                    // Sound
                    Sound sound = AudioLibrary.GetSound(frame.SoundKey, false);
                    if (sound != null)
                        sound.stop();
                }
            }
        }
    }

    public AnimationFrame getFirstFrame() {
        return Type == AnimationType.Static || Frames.size == 0 ? null : Frames.get(0);
    }

    public AnimationFrame getLastFrame() {
        return Type == AnimationType.Static ? null : Frames.get(Frames.size - 1);
    }

    public static class AnimationType {
        public static int Standard = 0;
        public static int Static = 1;
    }
}
