/*
 * Keeps static caches of libGDX Sound and Music objects, keyed by internal file path or by a
 * caller-chosen key. The objects are loaded on first use through GetSound and GetMusic and
 * disposed on removal or clear. The play methods call those getters with loading enabled, so
 * playing an unknown path both loads and caches it, but only after the matching disable flag has
 * been checked. The Wait variants keep a separate last-played timer value per path and drop
 * requests that arrive within the given interval. All state is static and unsynchronized.
 */
package com.welterel.gameframe.resource;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectMap;
import com.welterel.gameframe.util.Utils;

/**
 * 音频资源库。
 * 
 * 提供添加音频资源入库以及播放。
 */
public class AudioLibrary {

    /**
     * 是否禁用音效
     */
    public static boolean IsSoundDisabled = false;

    /**
     * 是否禁用背景音频
     */
    public static boolean IsMusicDisabled = false;

    /**
     * 全局音效字典
     */
    private static ObjectMap<String, Sound> _dictSound = new ObjectMap<String, Sound>();

    /**
     * 全局音乐字典
     */
    private static ObjectMap<String, Music> _dictMusic = new ObjectMap<String, Music>();

    /**
     * PlaySoundWait相关的hash表
     */
    private static ObjectMap<String, Integer> _waitSound = new ObjectMap<String, Integer>();

    /**
     * PlayMusicWait相关的hash表
     */
    private static ObjectMap<String, Integer> _waitMusic = new ObjectMap<String, Integer>();

    /**
     * 添加背景音频到全局库中
     * 
     * @param path
     *            音频路径
     */
    public static void AddMusic(String path) {
        // A path already cached is ignored, so no second object is created. Any exception from
        // loading propagates to the caller here, whereas GetMusic catches it.
        if ((path != null) && !_dictMusic.containsKey(path)) {
            Music m = Gdx.audio.newMusic(Gdx.files.internal(path));
            _dictMusic.put(path, m);
        }
    }

    /**
     * 添加背景音频到全局库中
     * 
     * @param key
     *            音频关联的key值
     * @param music
     *            GDX音频对象
     */
    public static void AddMusic(String key, Music music) {
        // The first object registered under a key wins; a later object for the same key is neither
        // stored nor disposed here, so it stays with the caller.
        if ((key != null) && !_dictMusic.containsKey(key)) {
            _dictMusic.put(key, music);
        }
    }

    /**
     * 添加音效到全局库中
     * 
     * @param path
     *            音频路径
     */
    public static void AddSound(String path) {
        // Same duplicate rule as AddMusic: an existing entry is kept, and loading exceptions
        // propagate.
        if ((path != null) && !_dictSound.containsKey(path)) {
            Sound s = Gdx.audio.newSound(Gdx.files.internal(path));
            _dictSound.put(path, s);
        }
    }

    /**
     * 添加音效到全局库中
     * 
     * @param key
     *            音频关联的key值
     * @param sound
     *            GDX音效对象
     */
    public static void AddSound(String key, Sound sound) {
        if ((key != null) && !_dictSound.containsKey(key)) {
            _dictSound.put(key, sound);
        }
    }

    /**
     * 清空全局的音乐库
     */
    public static void ClearAllMusic() {
        // Disposes every cached object, including ones handed in through AddMusic(key, music), so
        // no reference obtained earlier may be used afterwards; the PlayMusicWait timestamps are
        // not cleared.
        for (Music m : _dictMusic.values()) {
            m.dispose();
        }
        _dictMusic.clear();
    }

    /**
     * 清空全局的音效库
     */
    public static void ClearAllSounds() {
        // Disposes every cached sound, including caller-supplied ones; the PlaySoundWait
        // timestamps survive the clear.
        for (Sound s : _dictSound.values()) {
            s.dispose();
        }
        _dictSound.clear();
    }

    /**
     * 获取音频资源
     * 
     * @param key
     *            音频的key值
     * @param addIfNotExists
     *            若音频不存在，是否添加
     * @return 获取到的音频对象
     */
    public static Music GetMusic(String key, boolean addIfNotExists) {
        Music music = null;

        // A null key yields null. A cached key returns its object. Otherwise the file is loaded
        // only when addIfNotExists is true.
        if (key != null) {
            if (_dictMusic.containsKey(key)) {
                // 如果已经有这个背景音频
                music = _dictMusic.get(key);
            } else {
                // 如果没有这个背景音频，则加入音频库后，返回。
                if (addIfNotExists) {
                    // A failed load is swallowed and nothing is cached, so the method returns null
                    // and the next call with loading enabled tries the file again.
                    try {
                        Music addMusic = Gdx.audio.newMusic(Gdx.files
                                .internal(key));
                        if (addMusic != null) {
                            _dictMusic.put(key, addMusic);
                            music = addMusic;
                        }
                    } catch (Exception ex) {
                        // 加载失败时返回null
                    }
                }
            }
        }
        return music;
    }

    /**
     * 获取音效资源
     * 
     * @param key
     *            音频的key值
     * @param addIfNotExists
     *            若音频不存在，是否添加
     * @return 获取到的音频对象
     */
    public static Sound GetSound(String key, boolean addIfNotExists) {
        Sound sound = null;

        // Same lookup order as GetMusic: null key, then cache hit, then an optional load whose
        // failure leaves the cache unchanged and returns null.
        if (key != null) {
            if (_dictSound.containsKey(key)) {
                sound = _dictSound.get(key);
            } else {
                if (addIfNotExists) {
                    try {
                        Sound addSound = Gdx.audio.newSound(Gdx.files
                                .internal(key));
                        if (addSound != null) {
                            _dictSound.put(key, addSound);
                            sound = addSound;
                        }
                    } catch (Exception ex) {
                        // 加载失败时返回null
                    }
                }
            }
        }
        return sound;
    }

    /**
     * 播放背景音频
     * 
     * @param path
     *            音频路径
     */
    public static void PlayMusic(String path) {
        // Background music loops by default.
        PlayMusic(path, true);
    }

    /**
     * 播放背景音频
     * 
     * @param path
     *            音频路径
     * @param loop
     *            是否循环播放
     */
    public static void PlayMusic(String path, boolean loop) {
        // The disable flag is checked before GetMusic, so while music is disabled nothing is
        // loaded either.
        if ((path != null) && !IsMusicDisabled) {

            Music music = GetMusic(path, true);
            if (music != null) {
                // The looping mode is applied on every call before play, overriding whatever the
                // cached object had.
                music.setLooping(loop);
                music.play();
            }
        }
    }

    /**
     * 播放背景音频，并在合理的间隔范围内。
     * 
     * @param path
     *            音频路径
     * @param wait
     *            同一音频两次播放之间的最小间隔，间隔内的重复播放请求将被忽略
     */
    public static void PlayMusicWait(String path, int wait) {
        if ((path != null) && !IsMusicDisabled) {
            // Unlike PlayMusic, this never sets looping, so the cached object keeps its current
            // looping mode.
            Music music = GetMusic(path, true);
            if (music != null) {
                // 存在于表中
                if (_waitMusic.containsKey(path)) {
                    int time = _waitMusic.get(path);
                    // The interval runs from the last play that actually happened, since ignored
                    // requests do not refresh the stored time. With wait 500 and a stored time of
                    // 1000, a request at 1400 gives 400 and is dropped, and a request at exactly
                    // 1500 is also dropped because the test is strict. A request at 1501 plays and
                    // stores 1501.
                    if (Utils.GetSystemTimer() - time > wait) {
                        music.play();
                        // 移除表中值
                        _waitMusic.remove(path);
                        _waitMusic.put(path, Utils.GetSystemTimer());
                    }
                } else {
                    // The first request for a path always plays and starts its interval.
                    music.play();
                    _waitMusic.put(path, Utils.GetSystemTimer());
                }
            }
        }
    }

    /**
     * 播放音效
     * 
     * @param path
     *            音效路径
     */
    public static void PlaySound(String path) {
        if ((path != null) && !IsSoundDisabled) {
            Sound sound = GetSound(path, true);
            if (sound != null) {
                // Each call starts another playback of the same Sound, so rapid calls overlap;
                // PlaySoundWait limits that rate.
                sound.play();
            }
        }
    }

    /**
     * 播放音效，并在合理的间隔范围内。
     * 
     * @param path
     *            音效路径
     * @param wait
     *            同一音效两次播放之间的最小间隔，间隔内的重复播放请求将被忽略
     */
    public static void PlaySoundWait(String path, int wait) {
        if ((path != null) && !IsSoundDisabled) {
            Sound sound = GetSound(path, true);

            if (sound != null) {
                // 存在于表中
                if (_waitSound.containsKey(path)) {
                    int time = _waitSound.get(path);
                    // Same rule as PlayMusicWait: the time is measured from the last real play, a
                    // gap equal to wait is still dropped, and a successful play resets the stored
                    // time.
                    if (Utils.GetSystemTimer() - time > wait) {
                        sound.play();
                        // 移除表中值
                        _waitSound.remove(path);
                        _waitSound.put(path, Utils.GetSystemTimer());
                    }
                } else {
                    sound.play();
                    _waitSound.put(path, Utils.GetSystemTimer());
                }
            }
        }
    }

    /**
     * 从全局库移除指定背景音频资源
     * 
     * @param path
     *            音频路径
     */
    public static void RemoveMusic(String path) {
        // The entry leaves the map before disposal, so later lookups reload the file rather than
        // returning the disposed object; the entry in _waitMusic is kept.
        if ((path != null) && _dictMusic.containsKey(path)) {
            Music m = _dictMusic.get(path);
            _dictMusic.remove(path);
            m.dispose();
        }
    }

    /**
     * 从全局库移除指定音效资源
     * 
     * @param path
     *            音频路径
     */
    public static void RemoveSound(String path) {
        if ((path != null) && _dictSound.containsKey(path)) {
            Sound s = _dictSound.get(path);
            _dictSound.remove(path);
            s.dispose();
        }
    }

    /**
     * 停止背景音频
     * 
     * @param path
     *            音频路径
     */
    public static void StopMusic(String path) {
        if (path != null) {
            // Passing false means stopping a path that was never loaded does nothing, instead of
            // loading it first.
            Music music = GetMusic(path, false);
            if (music != null) {
                music.stop();
            }
        }
    }
}
