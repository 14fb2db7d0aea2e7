/*
 * Checks how the view's sound calls reach NexusSound, by watching the SoundPool held in
 * NexusSound's private static field and every MediaPlayer that gets created. Effects are expected
 * on the pool only, and each piece of music is expected to create a new player that replaces the
 * last one.
 */
package com.rentevo.ss2010Lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Vibrator;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import com.rentevo.nexus2.ui.NexusSound;
import com.rentevo.ss2010Lite.ui.SS2010UIControllerView;

public class SoundTest extends GameTest {

	List<MediaPlayer> players = new ArrayList<MediaPlayer>();
	ShadowSoundPool pool;

	@Before
	public void listen() {
		// Gives every media source empty info, so the shadow players can be created and started
		// without real files.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		// Runs after GameTest's @Before has started the launcher, so initSounds has already made
		// the pool.
		pool = shadowOf((SoundPool) ReflectionHelpers.getStaticField(NexusSound.class, "mSoundPool"));
	}

	@Test
	public void effectPlaysAtItsVolume() {
		view.OnSoundPlay(102, 95, false);
		// A game volume of 95 arrives as 0.9, which matches setVolume(9), so the volume ends up in
		// tenths. Playing an effect creates no MediaPlayer.
		assertEquals(0.9f, pool.getResourcePlaybacks(R.raw.s102).get(0).leftVolume, 0.001f);
		assertTrue(players.isEmpty());
	}

	@Test
	public void musicLoopsAndIsReplaced() {
		view.OnSoundPlay(3, 50, true);
		ShadowMediaPlayer _first = shadowOf(players.get(0));
		assertEquals(R.raw.s003, _first.getSourceResId());
		assertTrue(players.get(0).isLooping());
		assertEquals(0.5f, _first.getLeftVolume(), 0.001f);
		assertEquals(State.STARTED, _first.getState());

		view.OnSoundPlay(101, 80, true);
		assertEquals(R.raw.s101, shadowOf(players.get(1)).getSourceResId());
		assertEquals(State.STARTED, shadowOf(players.get(1)).getState());
		// Starting new music stops the first player, because playSound calls stopBGMSound first.
		assertNotEquals(State.STARTED, _first.getState());

		view.OnSoundPlay(5, 0, true);
		assertNotEquals(State.STARTED, shadowOf(players.get(1)).getState());
		// Sound 5 creates no third player, yet the music that was playing still stops.
		assertEquals(2, players.size());
	}

	@Test
	public void logoSoundPlaysOnlyOnTheLogo() {
		status(SS2010UIControllerView.UI_STATUS_MAINMENU);
		view.OnSoundPlay(200, 50, false);
		// Sound 200 is skipped under the main menu and played only under the logo status.
		assertFalse(pool.wasResourcePlayed(R.raw.s200));
		status(SS2010UIControllerView.UI_STATUS_LOGO);
		view.OnSoundPlay(200, 50, false);
		assertTrue(pool.wasResourcePlayed(R.raw.s200));
	}

	@Test
	public void stopSoundStopsMusic() {
		view.OnSoundPlay(3, 50, true);
		view.OnSoundPlay(103, 50, false);
		// OnStopSound stops the music as well as the effect streams.
		view.OnStopSound();
		assertNotEquals(State.STARTED, shadowOf(players.get(0)).getState());
	}

	@Test
	public void vibrates() {
		view.OnVibrate(120);
		// The vibration length in milliseconds reaches the system vibrator unchanged.
		assertEquals(120, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}
}
