/*
 * Tracks a player's online time against a server. start saves the activity, uid, interval and kick
 * listener and schedules one repeating TimerTask; updateOnlineTime posts the game id, channel id,
 * uid and the interval in seconds to ONLINE_URL; onWebTaskFinish reads the reply. A nonzero ret
 * shows a limit notice chosen by handleOnlineTime and clears the running flag, while a zero ret
 * shows a warning dialog when remain_time_today is 600. One shared instance holds all this state
 * in public fields, and only cancel stops the timer and lets start schedule again.
 */
package com.melvetro.unisdk.platform;

import android.app.Activity;
import android.view.View;

import com.melvetro.net.WebTask;
import com.melvetro.net.WebTaskListener;
import com.melvetro.unisdk.data.PlatformConfig;
import com.melvetro.unisdk.utils.CommonDialog;
import com.melvetro.unisdk.utils.UniSdkLog;
import com.melvetro.unisdk.utils.UniSdkStaticContent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class UniSdkOnlineManager implements WebTaskListener {
    /**
     * Told when the player confirms a limit notice.
     */
    public interface KickListener {
        void kick(String msg, int errCode);
    }

    static public String TAG = UniSdkOnlineManager.class.getSimpleName();

    private static UniSdkOnlineManager _instance = null;
    public Activity mActivity;
    public String mUid;
    /**
     * The timer's delay and period in milliseconds, also sent as whole seconds in addtime.
     */
    public int mDetalTime;
    /**
     * Set by start and cleared by stop and cancel; stop changes only this flag, so the timer keeps
     * firing after stop.
     */
    public boolean runinng = false;
    public KickListener kickListener = null;
    public Timer timer = null;
    /**
     * A TimerTask can be scheduled only once, so cancel replaces it with a fresh one before the
     * next start.
     */
    public TimerTask task = new OnlineTimeTask(this);

    private UniSdkOnlineManager() {
    }

    public static UniSdkOnlineManager getInstance() {
        if (_instance == null) {
            _instance = new UniSdkOnlineManager();
        }

        return _instance;
    }

    final void updateOnlineTime() {
        UniSdkLog.e(TAG, "updateOnlineTime");
        // Tagged with TASK_ID_ONLINE so that onWebTaskFinish acts only on replies to this request.
        WebTask task = new WebTask(mActivity, this, UniSdkStaticContent.TASK_ID_ONLINE);
        Map<String, String> request = new HashMap();
        request.put("game_id", PlatformConfig.getInstance().getData(UniSdkStaticContent.GAME_ID_KEY, "0"));
        request.put("channel_id", PlatformConfig.getInstance().getData(UniSdkStaticContent.CHANNEL_ID_KEY, "0"));
        request.put("uni_user_id", this.mUid);
        // Integer division drops the remainder: a 60000 ms interval sends "60", and a 1500 ms
        // interval sends "1".
        request.put("addtime", mDetalTime / 1000 + "");

        // If encoding fails, the exception is only printed and the request is still executed.
        try {
            task.addPart(request);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        task.execute(new String[]{UniSdkStaticContent.ONLINE_URL});
    }

    /**
     * Drops the timer and its task, so a later start() schedules new ones.
     */
    public void cancel() {
        // Timer.cancel discards any scheduled task, and nulling the field lets the next start
        // build a new Timer.
        this.timer.cancel();
        this.timer = null;
        this.task = new OnlineTimeTask(this);
        this.runinng = false;
    }

    /**
     * Receives the raw server reply as s and its msg field as code; the three known codes replace
     * s with a fixed notice, and any other code shows nothing.
     */
    public void handleOnlineTime(String s, String code) {
        boolean show = true;
        switch(code) {
            case "age0_timeout":
                s = "未实名认证，只能体验1小时，您需要进行实名制方可继续进行游戏。点击“确认”前往实名制";
                break;
            case "age18_timeout":
                s = "您今日游戏时长已耗尽，明天将会恢复，请好好休息吧。（剩余时间：0分钟）";
                break;
            case "age18_fail":
                s = "根据国家相关规定，未成年，每日22时至次日8禁止登录";
                break;
            default:
                show = false;
        }

        // The dialog's click handler is a KickDialogListener given the notice text.
        if (show) {
            (new CommonDialog.Builder(this.mActivity)).setTitle("提示")
                    .setContent(s)
                    .hideCancelButton(View.GONE)
                    .setOnCommonDialogClick(new KickDialogListener(this, s))
                    .create()
                    .show();
        }

    }

    @Override
    public void onWebTaskFinish(int taskId, String result, int err) {
        UniSdkLog.i(TAG, "result = " + result + "   err == " + err);
        if (taskId == UniSdkStaticContent.TASK_ID_ONLINE) {
            try {
                // Any parse error or missing field is caught and only printed, so a bad reply
                // neither clears the running flag nor shows a dialog.
                JSONObject json = new JSONObject(result);
                int ret = json.getInt("ret");
                if (ret != 0) {
                    UniSdkLog.e(TAG, "update online time failed.");
                    String msg = json.getString("msg");
                    // Passes the whole reply together with msg, so handleOnlineTime picks the
                    // notice from msg; stop then clears the running flag.
                    this.handleOnlineTime(result, msg);
                    this.stop();
                } else {
                    UniSdkLog.e(TAG, "update online time success");
                    JSONObject data = json.getJSONObject("data");
                    int remain = data.getInt("remain_time_today");
                    // Only an exact 600 triggers the warning, so a reply of 599 or 300 shows
                    // nothing.
                    if (remain == 600) {
                        (new CommonDialog.Builder(this.mActivity)).setTitle("提示")
                                .setContent("尊敬的玩家您好，根据国家相关规定，法定节假日未成年玩家累计不得超过3小时，其它时间每日累计不得超过1.5小时。（剩余时间：10分钟）")
                                .hideCancelButton(View.GONE)
                                .setOnCommonDialogClick(new OnlineDialogClickListener(this))
                                .create().show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public void start(Activity activity, String uid, int delay, KickListener kickListener) {
        UniSdkLog.e(TAG, "start");
        this.kickListener = kickListener;
        this.mActivity = activity;
        this.mUid = uid;
        this.mDetalTime = delay;
        this.runinng = true;
        // A second start while the timer exists only updates the fields: the schedule keeps its
        // first interval even if delay differs, though addtime then uses the new mDetalTime.
        if (this.timer == null) {
            this.timer = new Timer();
            this.timer.schedule(this.task, delay, delay);
        }

    }

    public void stop() {
        this.runinng = false;
    }
}
