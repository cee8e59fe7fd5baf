/*
 * Compound view showing an hours:minutes:seconds countdown in three TextViews, plus a fourth field
 * that cycles quickly from 98 down to 1 and wraps to 99. A Handler runnable re-posted every 10 ms
 * drives the fast field. An RxJava one-second interval started by setDownTimeStart decrements
 * mTime and redraws the labels on the UI thread; at zero it calls the listener and stops both
 * timers. Attaching and detaching restart or stop them, and isFlag keeps a second subscription
 * from starting while one runs.
 */
package com.ad.pet.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ad.pet.Logger;
import com.ad.pet.R;
import com.ad.pet.app.RxDisposable;

import java.util.Timer;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class TimeLabelZTextview extends LinearLayout {

    private Context mContext;
    private View mView;
    private TextView mTvDay, mTvHour, mTvMinus, mTvSecond;

    private TextView mTv1, mTv2, mTv0;

    /**
     * True while no one-second subscription is running; setDownTimeStart clears it, and the end of
     * the countdown or a detach sets it again.
     */
    boolean isFlag = true;
    private RxDisposable mRxDisposable;
    private Timer mTimer;
    private Subscription mSubscription;
    /**
     * Stored by the first setDownTimeStart; onAttachedToWindow uses it to resume the countdown.
     */
    private onDownTimeLinstener mListener;

    public TimeLabelZTextview(Context context) {
        super(context);
        initView(context);
    }


    public TimeLabelZTextview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    /**
     * Fast ticker: each run decrements downTIme, shows it in mTvSecond and re-posts itself after
     * 10 ms.
     */
    private Runnable mRunnable;

    private void initView(Context context) {
        mRxDisposable = new RxDisposable();
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns this view itself, so the labels are looked up
        // through it.
        mView = mInflater.inflate(R.layout.item_time_label_layout, this, true);
        mTvDay = (TextView) mView.findViewById(R.id.tv_day);
        mTvHour = (TextView) mView.findViewById(R.id.tv_hour);
        mTvMinus = (TextView) mView.findViewById(R.id.tv_minus);
        mTvSecond = (TextView) mView.findViewById(R.id.tv_second);
        mTv1 = (TextView) mView.findViewById(R.id.tv_1);
        mTv2 = (TextView) mView.findViewById(R.id.tv_2);
        mTv0 = (TextView) mView.findViewById(R.id.tv_0);
        mRunnable = new Runnable() {
            @Override
            public void run() {
                downTIme--;
                // Wraps before zero is shown: the values run 98, 97, … 1, then 99, so the field
                // never shows 00.
                if (downTIme == 0) {
                    downTIme = 99;
                }
                String temp;
                if (downTIme < 10) {
                    temp = "0" + downTIme;
                } else {
                    temp = String.valueOf(downTIme);
                }
                mTvSecond.setText(temp);
                handler.postDelayed(this, 10);
            }
        };
        // The fast ticker starts at construction, before the view is attached.
        handler.postDelayed(mRunnable, 10);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the fast ticker unless a listener exists and the time has run out; removing the
        // callback first leaves only one posting chain.
        if (mListener == null || mTime > 0) {
            handler.removeCallbacks(mRunnable);
            handler.postDelayed(mRunnable, 10);
        }
        // A detach unsubscribed and reset isFlag, so this resumes the one-second countdown from
        // the remaining mTime.
        if (mListener != null && mTime > 0) {
            setDownTimeStart(mTime, mListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(mRunnable);
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        isFlag = true;
    }

    private static final int HOUR_SECOND = 3600;
    private static final int MINUTE_SECOND = 60;

    /**
     * Used only for postDelayed. It is created without a Looper argument, so it posts to the
     * thread that constructs the view.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * 设置倒计时
     */
    private void setDownTime(long second) {
        // Splits the seconds into hours, minutes and seconds. For example, 3725 gives 1, 2 and 5,
        // shown as 01, 02 and 05; hours are not capped, so 100 hours shows 100.
        long hour = second / HOUR_SECOND;
        if (hour > 0) {
            second = second - hour * HOUR_SECOND;
        }
        long minus = second / MINUTE_SECOND;
        if (minus > 0) {
            second = second - minus * MINUTE_SECOND;
        }
        String sHour = hour >= 10 ? "" + hour : "0" + hour;
        String sMinus = minus >= 10 ? "" + minus : "0" + minus;
        String sSecond = second >= 10 ? "" + second : "0" + second;
        String time = (sHour + ":" + sMinus + ":" + sSecond);
        Logger.e("time-->" + time);
        // Hours go to mTvDay, minutes to mTvHour and seconds to mTvMinus; mTvSecond is left to the
        // fast ticker.
        String[] split = time.split(":");
        mTvDay.setText(split[0]);
        mTvHour.setText(split[1]);
        mTvMinus.setText(split[2]);
    }

    /**
     * Value shown by the fast ticker, kept between 1 and 99.
     */
    private int downTIme = 99;

    /**
     * Remaining seconds, decremented once per interval tick and returned by getDownTIme.
     */
    private long mTime = 0;

    /**
     * Only the first call subscribes, because isFlag stays false until the countdown ends or the
     * view is detached. Later calls only replace mTime, and the running ticker keeps counting from
     * the new value with the listener passed first.
     */
    public void setDownTimeStart(long time, final onDownTimeLinstener onDownTimeLinstener) {
        mTime = time;
        if (isFlag) {
            mListener = onDownTimeLinstener;
            // interval emits off the main thread, with its first tick after one second, so each
            // tick switches to the UI thread through an Activity; mContext must be an Activity.
            mRxDisposable.add(mSubscription = Observable.interval(1, TimeUnit.SECONDS).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Decrementing before drawing means a start of 10 shows 00:00:09 after
                            // one second and reaches 0 on the tenth tick.
                            mTime--;
                            setDownTime(mTime);
                            // Using <= means a start of 0 or less ends on the first tick.
                            // Resetting isFlag lets a later call start a new countdown.
                            if (mTime <= 0) {
                                onDownTimeLinstener.onTimeEnd();
                                if (mSubscription != null) {
                                    mSubscription.unsubscribe();
                                }
                                isFlag = true;
                                if (mTimer != null) {
                                    mTimer.cancel();
                                }
                                handler.removeCallbacks(mRunnable);
                            }
                        }
                    });
                }
            }));
        }
        isFlag = false;
    }


    /**
     * The arguments are color resource ids resolved through getColor, not ARGB values.
     */
    public void setTimeColor(int color) {
        mTvDay.setTextColor(mContext.getResources().getColor(color));
        mTvHour.setTextColor(mContext.getResources().getColor(color));
        mTvMinus.setTextColor(mContext.getResources().getColor(color));
        mTvSecond.setTextColor(mContext.getResources().getColor(color));
    }

    public void setTimeBgColor(int color) {
        mTvHour.setBackgroundColor(mContext.getResources().getColor(color));
        mTvMinus.setBackgroundColor(mContext.getResources().getColor(color));
        mTvSecond.setBackgroundColor(mContext.getResources().getColor(color));
        mTvDay.setBackgroundColor(mContext.getResources().getColor(color));
    }

    public void setHaoColor(int color) {
        mTv1.setTextColor(mContext.getResources().getColor(color));
        mTv2.setTextColor(mContext.getResources().getColor(color));
        mTv0.setTextColor(mContext.getResources().getColor(color));
    }

    public interface onDownTimeLinstener {
        void onTimeEnd();
    }

    public long getDownTIme() {
        return mTime;
    }

    /**
     * 转换输出成00:00格式时间
     */
    private static String unitFormat(long i) {
        // Pads 0 to 9 to two digits; negative and larger values pass through unchanged.
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + i;
        } else {
            retStr = "" + i;
        }
        return retStr;
    }


    /**
     * 转换输出成00:00:00题时间
     */
    private static String secToTime(long time) {
        // Under an hour the result has only two fields, e.g. 125 gives 02:05. From 3600 there are
        // three, e.g. 3725 gives 01:02:05. From 100 hours on the result is fixed at 99:59:59, and
        // zero or less gives 00:00:00.
        String timeStr = null;
        long hour = 0;
        long minute = 0;
        long second = 0;
        if (time <= 0) {
            return "00:00:00";
        } else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                if (hour > 99) {
                    return "99:59:59";
                }
                minute = minute % 60;
                second = time % 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

}
