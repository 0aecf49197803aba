/*
 * Keeps one background player for the current track id and creates a new player for each effect,
 * which releases itself when it completes. The enable flag only sets the music volume in
 * updateVolume and decides whether effects start, so after setSoundEnable the music follows once
 * updateVolume or playBackground runs. Pausing and resuming keep the background player without
 * releasing it.
 */
package jp.ixmevo.android.kinobori.basecode.common;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Background music, looped and muted while sound is off, and one-shot sound effects.
 * MediaPlayer.create gives null where a track cannot be opened; the sound is then skipped.
 */
public class SoundManager {
	private Context mContext;
	private boolean mSoundEnable;
	private float mVolumeMusic = 1.0f;
	private int mBackgroundId = -1;
	private MediaPlayer mBackground;

	public SoundManager(Context context, boolean soundEnable) {
		mContext = context;
		mSoundEnable = soundEnable;
	}

	// Plays resId looped; -1 plays the current track again
	public void playBackground(int resId) {
		// The same id keeps the existing player, so the track is not restarted; a new id releases
		// the old player first.
		if (resId != -1 && resId != mBackgroundId) {
			if (mBackground != null) {
				mBackground.release();
			}
			mBackgroundId = resId;
			mBackground = MediaPlayer.create(mContext, resId);
			if (mBackground != null) {
				mBackground.setLooping(true);
			}
		}
		updateVolume();
		if (mBackground != null && !mBackground.isPlaying()) {
			mBackground.start();
		}
	}

	public void playEffect(int resId) {
		if (!mSoundEnable) {
			return;
		}
		MediaPlayer effect = MediaPlayer.create(mContext, resId);
		if (effect != null) {
			effect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer mp) {
					mp.release();
				}
			});
			effect.setVolume(mVolumeMusic, mVolumeMusic);
			effect.start();
		}
	}

	public float getVolumeMusic() {
		return mVolumeMusic;
	}

	public void setSoundEnable(boolean soundEnable) {
		mSoundEnable = soundEnable;
	}

	public void updateVolume() {
		if (mBackground != null) {
			// Sound off sets the volume to 0 instead of pausing, so the music keeps playing
			// silently.
			float volume = mSoundEnable ? mVolumeMusic : 0f;
			mBackground.setVolume(volume, volume);
		}
	}

	public void onPause() {
		if (mBackground != null && mBackground.isPlaying()) {
			mBackground.pause();
		}
	}

	public void onResume() {
		if (mBackground != null && !mBackground.isPlaying()) {
			mBackground.start();
		}
	}
}
