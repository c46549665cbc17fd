// Stand-in for the vivo ad SDK: the plain placeholder box that every stand-in ad loads and shows.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.callback.MediaListener;

import java.util.function.Consumer;

/** A solid box with the word AD and its position id: showing calls onShow, a tap onClick, Close onClose. */
public class AdBox extends LinearLayout {
    /** How long a stand-in video plays, on the main looper's clock. */
    public static final long VIDEO_MS = 15000L;
    private final Runnable onShow;

    public AdBox(Context context, String positionId, Runnable onShow, Runnable onClick, Runnable onClose) {
        super(context);
        this.onShow = onShow;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(21, 101, 192));
        TextView word = new TextView(context);
        word.setText("AD " + positionId);
        word.setTextColor(Color.WHITE);
        addView(word);
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> {
            ((ViewGroup) getParent()).removeView(this);
            onClose.run();
        });
        addView(close);
        setOnClickListener(v -> onClick.run());
    }

    /** Answers a load later on the main thread: a failure for an empty position id, else ready. */
    public static void load(AdParams params, Consumer<VivoAdError> failed, Runnable ready) {
        post(() -> {
            if (params.positionId == null || params.positionId.isEmpty()) {
                failed.accept(new VivoAdError(1, "empty position id"));
            } else {
                ready.run();
            }
        }, 0);
    }

    private static void post(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    /** Shows the box over the activity's content. */
    public AdBox cover(Activity activity) {
        activity.addContentView(this, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return this;
    }

    /** Starts the video; once it has played to the end with the box still up, calls done. */
    public void play(MediaListener media, Runnable done) {
        if (media != null) {
            media.onVideoStart();
        }
        post(() -> {
            if (getParent() == null) {
                return;
            }
            if (media != null) {
                media.onVideoCompletion();
            }
            done.run();
        }, VIDEO_MS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onShow.run();
    }
}
