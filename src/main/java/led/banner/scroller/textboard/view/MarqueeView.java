package led.banner.scroller.textboard.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import led.banner.scroller.textboard.ad.EarnRewardCallBack;

/**
 * The LED banner: one line of text that scrolls across the view by itself while the view is
 * attached. A pass starts with the text just outside one edge and ends when it has left by the
 * other; each finished pass calls the callback and the next pass starts again from the edge.
 */
public class MarqueeView extends View {

    /**
     * Milliseconds between two frames; the speed is in pixels per frame.
     */
    private static final long FRAME_MILLIS = 16;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mShaderMatrix = new Matrix();

    private CharSequence mText = "";
    private float mTextWidth;
    private float mSpeed;
    private int mScrollType;
    private int mStartColor = Color.WHITE;
    private int mEndColor = Color.WHITE;
    private LinearGradient mGradient;
    /**
     * Pixels moved since the current pass started.
     */
    private float mOffset;
    private EarnRewardCallBack mCallBack;

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            step();
            if (isAttachedToWindow()) {
                postDelayed(this, FRAME_MILLIS);
            }
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(mStartColor);
        mPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 48);
    }

    /**
     * Shows this text from the start of a new pass.
     */
    public void setText(CharSequence text) {
        mText = text == null ? "" : text;
        mOffset = 0;
        updateText();
    }

    public CharSequence getText() {
        return mText;
    }

    /**
     * Colours from two colour resources: a gradient across the text from the first to the
     * second, or one colour when both are the same.
     */
    public void setColor(int startColorRes, int endColorRes) {
        mStartColor = ContextCompat.getColor(getContext(), startColorRes);
        mEndColor = ContextCompat.getColor(getContext(), endColorRes);
        updateText();
    }

    /**
     * Pixels the text moves each frame.
     */
    public void setSpeed(float speed) {
        mSpeed = speed;
    }

    /**
     * Text size in pixels.
     */
    public void setTextSize(float size) {
        mPaint.setTextSize(size);
        updateText();
    }

    /**
     * 0 moves the text leftward, 1 rightward.
     */
    public void setScrollType(int scrollType) {
        mScrollType = scrollType;
    }

    public void setTypeface(Typeface typeface) {
        mPaint.setTypeface(typeface);
        updateText();
    }

    public void setTypeface(Typeface typeface, int style) {
        setTypeface(Typeface.create(typeface, style));
    }

    /**
     * Called each time the text has crossed the view once.
     */
    public void setCallBack(EarnRewardCallBack callBack) {
        mCallBack = callBack;
    }

    private void updateText() {
        mTextWidth = mPaint.measureText(mText, 0, mText.length());
        if (mStartColor == mEndColor) {
            mGradient = null;
            mPaint.setColor(mStartColor);
        } else {
            mGradient = new LinearGradient(0, 0, Math.max(mTextWidth, 1), 0,
                    mStartColor, mEndColor, Shader.TileMode.CLAMP);
            mPaint.setColor(Color.WHITE);
        }
        mPaint.setShader(mGradient);
        invalidate();
    }

    private void step() {
        if (getWidth() == 0 || mSpeed <= 0) {
            return;
        }
        mOffset += mSpeed;
        float passLength = getWidth() + mTextWidth;
        if (mOffset >= passLength) {
            mOffset = 0;
            if (mCallBack != null) {
                mCallBack.callback();
            }
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(mFrame);
        postDelayed(mFrame, FRAME_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mFrame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Leftward the text enters at the right edge, rightward it enters at the left edge.
        float x = mScrollType == 1 ? mOffset - mTextWidth : getWidth() - mOffset;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float y = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
        if (mGradient != null) {
            mShaderMatrix.setTranslate(x, 0);
            mGradient.setLocalMatrix(mShaderMatrix);
        }
        canvas.drawText(mText, 0, mText.length(), x, y, mPaint);
    }
}
