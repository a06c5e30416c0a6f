/*
 * Keeps one static registry of animation templates by integer key and keeps the texture and atlas
 * libraries in step with it. Add registers the textures an animation needs, in TextureAtlasLibrary
 * or TextureLibrary, according to its Type and TextureType. Remove releases those same entries, so
 * each Add of a key should be balanced by a Remove. Get hands out a Clone rather than the stored
 * instance, so callers can play, move and stop their copy without changing the template.
 */
package com.welterel.gameframe.animation;

import com.badlogic.gdx.utils.ObjectMap;
import com.welterel.gameframe.resource.AudioLibrary;
import com.welterel.gameframe.resource.TextureAtlasLibrary;
import com.welterel.gameframe.resource.TextureLibrary;

public class AnimationLibrary {
    private static ObjectMap<Integer, Animation> _dict = new ObjectMap<Integer, Animation>();

    public static void Add(int key, Animation animation) {
        // Replacing a key runs Remove first, so the old animation's texture entries are released
        // before the new ones are added.
        if (_dict.containsKey(key))
            Remove(key);

        _dict.put(key, animation);

        // Increment library asset count
        if (animation != null) {
            if (animation.Type == Animation.AnimationType.Static) {
                switch (animation.TextureType) {
                    case 3:
                        TextureAtlasLibrary.Add(animation.StaticTextureAtlasLibraryPack);
                        break;

                    case 2:
                        TextureLibrary.Add(animation.StaticTextureLibraryKey);
                        break;
                }
            } else {
                if (animation.Frames != null) {
                    switch (animation.TextureType) {
                        case 3:
                            TextureAtlasLibrary.Add(animation.TextureAtlasLibraryPack);
                            break;

                        case 1:
                            TextureAtlasLibrary.Add(animation.TextureRegionLibraryKey);
                            break;
                    }

                    // Only TextureType 2 keeps a texture key in each frame, so only then are the
                    // frames' keys registered.
                    for (int i = 0; i < animation.Frames.size; i++) {
                        AnimationFrame frame = animation.Frames.get(i);
                        switch (animation.TextureType) {
                            case 2:
                                TextureLibrary.Add(frame.TextureLibraryKey);
                                break;
                        }
                    }
                }
            }
        }
    }

    public static Animation Get(int key) {
        // A fresh clone on every call, so two callers asking for the same key get separate
        // playback state and separate sound flags.
        if (_dict.containsKey(key))
            return _dict.get(key).Clone();
        return null;
    }

    public static void Remove(int key) {
        if (_dict.containsKey(key)) {
            // Decrement animation asset count
            Animation animation = _dict.get(key);

            if (animation != null) {
                // Animations
                // The atlas entries that Add made are released too, and an animation without
                // frames had none added.
                if (animation.Type == Animation.AnimationType.Static) {
                    if (animation.TextureType == 3)
                        TextureAtlasLibrary.Remove(animation.StaticTextureAtlasLibraryPack);
                    if (animation.TextureType == 2)
                        TextureLibrary.Remove(animation.StaticTextureLibraryKey);
                } else if (animation.Frames != null) {
                    if (animation.TextureType == 3)
                        TextureAtlasLibrary.Remove(animation.TextureAtlasLibraryPack);
                    if (animation.TextureType == 1)
                        TextureAtlasLibrary.Remove(animation.TextureRegionLibraryKey);
                    for (int i = 0; i < animation.Frames.size; i++) {
                        AnimationFrame frame = animation.Frames.get(i);

                        if (frame != null) {
                            // Frames
                            if (animation.TextureType == 2)
                                TextureLibrary.Remove(frame.TextureLibraryKey);

                            // Sound
                            if (frame.SoundKey != null) {
                                // A sound key shared by several frames is passed to RemoveSound
                                // once for each of those frames.
                                AudioLibrary.RemoveSound(frame.SoundKey);
                            }
                        }
                    }
                }
            }

            _dict.remove(key);
        }
    }
}
