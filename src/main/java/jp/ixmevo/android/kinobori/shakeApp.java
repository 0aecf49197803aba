/*
 * Sets up app-wide sound when the process starts: the saved "sound" preference is copied into
 * Config.isSoundEnable, a SoundManager is built with that flag and background music begins. Other
 * code reaches the manager through the getter, which builds a new one from the current flag if the
 * field is null.
 */
package jp.ixmevo.android.kinobori;

import android.app.Application;

import jp.ixmevo.android.kinobori.basecode.common.Common;
import jp.ixmevo.android.kinobori.basecode.common.Config;
import jp.ixmevo.android.kinobori.basecode.common.SoundManager;

public class shakeApp extends Application {

    // BGMオブジェクト
    private SoundManager mSoundManager;

    @Override
    public void onCreate() {
        super.onCreate();

        Config.isSoundEnable = Common.GetPreferByBoolean(this, "sound");
        // Create sound manager
        mSoundManager = new SoundManager(getApplicationContext(), Config.isSoundEnable);

        // Start playing background sound
        mSoundManager.playBackground(R.raw.bg_demo);
    }

    public SoundManager getSoundManager(){
        if(mSoundManager == null){
            mSoundManager = new SoundManager(getApplicationContext(), Config.isSoundEnable);
        }
        return mSoundManager;
    }

    public void setSoundManager(SoundManager mSoundManager) {
        this.mSoundManager = mSoundManager;
    }
}
