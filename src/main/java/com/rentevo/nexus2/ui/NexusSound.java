/*
 * Keeps all sound state in static fields, so initSounds must run before any other call; it makes
 * the SoundPool, the key-to-sound map and the list of started streams. Effects go through the pool
 * and are remembered for stopSfxSound. Music plays on a single MediaPlayer, which playSound
 * releases before it creates the next one. mVolume is read only when a sound starts, so setVolume
 * affects later sounds only.
 */
package com.rentevo.nexus2.ui;

import java.util.ArrayList;
import java.util.HashMap;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Vibrator;

/**
 * The game's sound: short effects on a SoundPool, keyed by the game's numbers, one piece of music at
 * a time on a MediaPlayer, and the vibrator.
 */
public class NexusSound {

	private static Context							mContext;
	private static SoundPool						mSoundPool;
	private static HashMap<Integer, Integer>		mSoundIds;
	private static ArrayList<Integer>				mStreamIds;
	private static MediaPlayer						mMediaPlayer;
	/** The volume of what plays next, 0 to 1. */
	private static float							mVolume = 1.0f;

	public static void initSounds(Context context, int streams) {
		mContext	= context;
		mSoundPool	= new SoundPool(streams, AudioManager.STREAM_MUSIC, 0);
		mSoundIds	= new HashMap<Integer, Integer>();
		mStreamIds	= new ArrayList<Integer>();
	}

	public static void addSFXSound(int key, int resId) {
		// SoundPool.load returns the pool's sound id, which is stored under the game's key;
		// loading the same key again replaces the earlier id.
		mSoundIds.put(key, mSoundPool.load(mContext, resId, 1));
	}

	/** @param volume 0 to 10 */
	public static void setVolume(int volume) {
		// Example: 7 gives 0.7, and 10 gives full volume.
		mVolume = volume / 10.0f;
	}

	public static void playSFXSound(int key) {
		Integer _soundId = mSoundIds.get(key);
		if (_soundId == null) return;
		// Each stream id is kept so that stopSfxSound can stop it; the list grows until that call
		// clears it.
		mStreamIds.add(mSoundPool.play(_soundId, mVolume, mVolume, 1, 0, 1.0f));
	}

	public static void stopSfxSound() {
		for (int _streamId : mStreamIds) mSoundPool.stop(_streamId);
		mStreamIds.clear();
	}

	public static void playSound(int resId, boolean isLoop) {
		stopBGMSound();
		mMediaPlayer = MediaPlayer.create(mContext, resId);
		// The old player is already released by this point, so a resource that cannot be created
		// leaves no music playing.
		if (mMediaPlayer == null) return;
		mMediaPlayer.setLooping(isLoop);
		mMediaPlayer.setVolume(mVolume, mVolume);
		mMediaPlayer.start();
	}

	public static void stopBGMSound() {
		if (mMediaPlayer == null) return;
		mMediaPlayer.stop();
		mMediaPlayer.release();
		// Cleared so that a second stop, or the next playSound, finds nothing to stop.
		mMediaPlayer = null;
	}

	public static void stopAllSound() {
		stopBGMSound();
		stopSfxSound();
	}

	public static void Vibrator(int time) {
		((Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(time);
	}
}
