/*
 * Draws a speed gauge: a 240° gradient arc, nine fixed scale labels from 0 to 100, and a needle
 * that points at creditValue. setCreditValue divides its input by 1024 and animates creditValue
 * toward the result, calling invalidate on each frame. onMeasure must run before onDraw because it
 * fills in centerX, centerY, arcRect, labelRect and arcRadius. onDraw maps creditValue piecewise
 * onto the arc: each of the eight gaps between labels gets an equal 29° slice, even though the
 * gaps cover different value spans.
 */
package com.jy.energy.surging.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 网速测试
 */
public class SpeedTestView extends View {
    /**
     * Both this and Color.WHITE are opaque white, so the label colour does not change when the
     * needle passes a tick.
     */
    public static final int WHITE_COLOR = Color.parseColor("#ffffff");
    private static final int GRAY_COLOR = Color.parseColor("#ff5894f0");

    public float basePadding;
    public int maxPadding;

    public ValueAnimator creditAnimator;

    /**
     * Angles follow Canvas.drawArc, measured clockwise from 3 o'clock, so the arc runs from 150°
     * through the top to 390° (30°), leaving a 120° gap at the bottom.
     */
    public int startAngle = 150;
    public int sweepAngle = 240;

    public float creditValue = 0;

    /**
     * This many degrees are kept free at each end of the sweep before the first slice starts.
     */
    public int scaleOffset = 1;
    /**
     * The sweep gradient ramps from the first alpha to the second over a full turn, so the 240°
     * arc reaches only about two thirds of the way to the brighter end.
     */
    public int gradientColors[];

    public int dimTextColor;

    public int strokeWidth;
    public int thinStrokeWidth;
    public int arcRadius;

    public String scaleLabels[];
    public Paint arcPaint;
    public Paint textPaint;
    public RectF arcRect;
    public RectF labelRect;
    public RectF innerRect;
    public Path needlePath;

    public float centerX;
    public float centerY;

    public SimpleDateFormat dateFormat;

    /**
     * The formatter is created on the first call and reused afterwards.
     */
    private String getFormatTimeStr() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        }
        return String.format("评估时间:%s", dateFormat.format(new Date()));
    }

    public SpeedTestView(Context context) {
        this(context, null);
    }

    public SpeedTestView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeedTestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int defaultHeight = dpToPx(93);
        int defaultWidth = dpToPx(93);

        dimTextColor = Color.parseColor("#1affffff");

        Color.parseColor("#ffffffff");
        gradientColors = new int[]{0x4bffffff, 0xb3ffffff};

        // The nine labels mark the boundaries of the eight slices used in onDraw; index 4 ("10")
        // sits at the top of the dial.
        scaleLabels = new String[]{"0", "1", "2", "5", "10", "25", "50", "75","100"};

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        strokeWidth = dpToPx(8);
        thinStrokeWidth = dpToPx(1);

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.BUTT);
        arcPaint.setColor(WHITE_COLOR);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(dimTextColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dpToPx(10));

        arcRect = new RectF();
        innerRect = new RectF();
        needlePath = new Path();
        labelRect = new RectF();

    }

    /**
     * 获取credit 当前值
     */
    public double getCreditValue() {
        // This is the value already divided by 1024, and it is the in-between value while an
        // animation runs, so passing it back to setCreditValue would divide it again.
        return creditValue;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops update callbacks from writing creditValue and calling invalidate after
        // the view has left the window.
        if (creditAnimator != null && creditAnimator.isRunning()) {
            creditAnimator.cancel();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        arcPaint.setColor(WHITE_COLOR);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);

        // 实例化渐变
        SweepGradient mSweepGradient = new SweepGradient(canvas.getWidth() / 2, canvas.getHeight()
                / 2, gradientColors, null);
        // 创建Matrix，并指定矩阵 旋转的角度，旋转点，
        Matrix matrix = new Matrix();
        // Rotating the gradient by 149° puts its start seam one degree before the arc's 150°
        // start, so the arc runs from faint to bright without crossing the seam.
        matrix.setRotate(startAngle - 1, centerX, centerY);
        // 为渐变设置Matrix，并为画笔shader设置渐变
        mSweepGradient.setLocalMatrix(matrix);
        arcPaint.setShader(mSweepGradient);
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, arcPaint);

        // precent is a needle position in degrees from the arc's start, ranging from 0 to 238.
        // Example: creditValue 3 falls in [2,5], giving 1 + 2*29 + (1/3)*29 ≈ 68.7.
        float precent = 0;
        if (creditValue <= 0) {
            precent = 0;
        } else if (creditValue <= 1) {//[0,1]
            float allCount = sweepAngle - 2 * scaleOffset;
            // The cast applies before the division, so (240 - 2) / 8 is integer division and gives
            // 29, not 29.75.
            int everySilceCount = (int) allCount / 8;
            precent = (float) (scaleOffset + (creditValue / 1.0) * everySilceCount);
        } else if (creditValue <= 2) {//[1,2]
            float allCount = sweepAngle - 2 * scaleOffset;
            int everySilceCount = (int) allCount / 8;
            precent = (float) (scaleOffset + everySilceCount + ((creditValue - 1) / 1.0) * everySilceCount);
        } else if (creditValue <= 5) {//[2,5]
            float allCount = sweepAngle - 2 * scaleOffset;
            int everySilceCount = (int) allCount / 8;
            precent = (float) (scaleOffset + 2 * everySilceCount + ((creditValue - 2) / 3.0) * everySilceCount);
        } else if (creditValue <= 10) {//[5,10]
            float allCount = sweepAngle - 2 * scaleOffset;
            int everySilceCount = (int) allCount / 8;
            precent = (float) (scaleOffset + 3 * everySilceCount + ((creditValue - 5) / 5.0) * everySilceCount);
        } else if (creditValue <= 25) {//[10,25]

            float allCount = sweepAngle - 2 * scaleOffset;
            int everySilceCount = (int) allCount / 8;
            precent = (float) (scaleOffset + 4 * everySilceCount + ((creditValue - 10) / 15.0) * everySilceCount);
        } else if (creditValue <= 50) {//[25,50]
            float allCount = sweepAngle - 2 * scaleOffset;
            int everySilceCount = (int) allCount / 8;
            precent = (float) (scaleOffset + 5 * everySilceCount + ((creditValue - 25) / 25.0) * everySilceCount);
        } else if (creditValue <= 75) {//[50,75]
            float allCount = sweepAngle - 2 * scaleOffset;
            int everySilceCount = (int) allCount / 8;
            precent = (float) (scaleOffset + 6 * everySilceCount + ((creditValue - 50) / 25.0) * everySilceCount);
        } else if (creditValue <= 100) {//[75,100]
            float allCount = sweepAngle - 2 * scaleOffset;
            int everySilceCount = (int) allCount / 8;
            precent = (float) (scaleOffset + 7 * everySilceCount + ((creditValue - 75) / 25.0) * everySilceCount);
        } else {
            // Above 100 the needle jumps to 238, a little past the 233 it reaches at exactly 100
            // (1 + 8*29).
            float allCount = sweepAngle - 2 * scaleOffset;
            precent = allCount;
        }

        // Alpha, colour and shader are reset so the labels and needle do not pick up the gradient
        // used for the arc.
        arcPaint.setAlpha(255);
        arcPaint.setColor(WHITE_COLOR);
        arcPaint.setStrokeWidth(thinStrokeWidth);
        arcPaint.setShader(null);

        canvas.save();
        // 绘制固定的文字
        arcPaint.setStyle(Paint.Style.FILL);

        int everySilceCount = (sweepAngle - scaleOffset * 2) / 8;

        //中间画
        int index = 4;
        // The middle label is placed at 90° in getLabelPosition's counter-clockwise convention,
        // which is straight up.
        textPaint.setColor(precent > sweepAngle / 2.0F ? Color.WHITE : WHITE_COLOR);
        PointF labelPosPoint = getLabelPosition(90, scaleLabels[index]);
        canvas.drawText(scaleLabels[index], labelPosPoint.x, labelPosPoint.y, textPaint);

        //左边画
        for (int i = 0; i < 4; i++) {
            float temp = everySilceCount * i + scaleOffset;
            arcPaint.setTextAlign(Paint.Align.CENTER);
            //设置字体的颜色
            textPaint.setColor(precent >= temp ? Color.WHITE : WHITE_COLOR);
            String label = scaleLabels[i];
            // Label i sits at 90 + (4 - i)*29 degrees counter-clockwise. Example: i = 0 gives
            // 206°, on the lower left near the arc's start.
            PointF posPoint = getLabelPosition(360.0 - (270 - (4 - i) * everySilceCount), label);
            canvas.drawText(label, posPoint.x, posPoint.y, textPaint);
        }
        canvas.restore();
        canvas.save();

        //右边画
        float labelThreshold = sweepAngle / 2.0F;
        for (int i = 0; i < 4; i++) {
            // Right-side thresholds are 149, 178, 207 and 236 degrees, checked against precent.
            labelThreshold += everySilceCount;
            //设置字体的颜色
            textPaint.setColor(precent >= labelThreshold ? Color.WHITE : WHITE_COLOR);
            String label = scaleLabels[i + 5];
            // Right-side angles are 61, 32, 3 and -26. The negative one is handled by
            // getLabelPosition's last branch.
            PointF posPoint = getLabelPosition(360.0 - ((i + 1) * everySilceCount + 270), label);
            canvas.drawText(label, posPoint.x, posPoint.y, textPaint);
        }
        canvas.restore();
        // The needle path points straight up, so rotating by precent - 120 turns it to the arc's
        // start at 0 and to its end at 240. Restoring at the end keeps this rotation from carrying
        // into the next frame.
        canvas.save();

        // 绘制指针
        canvas.rotate(precent - sweepAngle / 2.0F, centerX, centerY);
        arcPaint.setStyle(Paint.Style.FILL);
        arcPaint.setColor(WHITE_COLOR);
        needlePath.reset();
        // The path is a tapered shape 63dp long, 8dp wide at the hub and about 3dp wide at the
        // tip, drawn slightly left of centre.
        needlePath.moveTo(centerX, centerY - dpToPx(63));
        needlePath.rLineTo(-dpToPx(3), 0);
        needlePath.rLineTo(-dpToPx(3), dpToPx(63));
        needlePath.rLineTo(dpToPx(8), 0);
        needlePath.rLineTo(-dpToPx(3), -dpToPx(63));
        needlePath.close();
        canvas.drawPath(needlePath, arcPaint);
        arcPaint.setShader(null);

        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The largest padding is applied to all four sides, so the dial stays square inside equal
        // margins.
        maxPadding = Math.max(Math.max(getPaddingLeft(), getPaddingTop()),
                Math.max(getPaddingRight(), getPaddingBottom()));

        setPadding(maxPadding, maxPadding, maxPadding, maxPadding);

        basePadding = maxPadding;

        float textHeight = Math.abs(textPaint.getFontMetrics().top);
        float textPadding = dpToPx(10);

        // 控件的直径为正方形宽度
        int defaultWidth = dpToPx(220);
        // The width defaults to 220dp within the spec, and the height is set to the width minus
        // 50dp. Example with no padding: a 220dp width gives a 170dp height, and the arc ends at
        // 110 + 106*sin 30° = 163dp, which still fits.
        int width = View.resolveSize(defaultWidth, widthMeasureSpec);

        // 则计算可用于绘制正方形的宽度
        int contentDiameter = (width - maxPadding * 2) / 2;

        // 重新设置好控件填充的长宽
        setMeasuredDimension(width, width - dpToPx(50));

        // 计算圆心位置
        centerY = centerX = (float) getMeasuredWidth() / 2;
        // 绘制边线的区域
        arcRect.set(basePadding + strokeWidth / 2, basePadding + strokeWidth / 2,
                getMeasuredWidth() - basePadding - strokeWidth / 2, getMeasuredWidth()
                        - basePadding - strokeWidth / 2);
        // The centre's y is set equal to half the width, not half the height. arcRect is inset by
        // half the stroke so the 8dp stroke stays inside the padding, and innerRect is inset by
        // the full stroke.
        innerRect.set(basePadding + strokeWidth, basePadding + strokeWidth, getMeasuredWidth()
                - basePadding - strokeWidth, getMeasuredWidth() - basePadding - strokeWidth);

        arcPaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, Resources.getSystem().getDisplayMetrics()));
        // Labels lie on a circle 25dp inside the arc's centre line.
        labelRect.set(basePadding + strokeWidth / 2 + dpToPx(25), basePadding + strokeWidth / 2 + dpToPx(25),
                getMeasuredWidth() - basePadding - strokeWidth / 2 - dpToPx(25), getMeasuredWidth()
                        - basePadding - strokeWidth / 2 - dpToPx(25));
        // labelRect is square, so half its width serves as the radius in both axes.
        arcRadius = (int) (labelRect.width() / 2);

    }

    public void setCreditValue(float creditValue) {
        // The comparison is made on the scaled value, so repeating the same raw input starts no
        // new animation.
        if (this.creditValue == (float) (creditValue / 1024.0)) {
            return;
        }

        // Negative input is ignored, which leaves the needle where it is.
        if (!(creditValue < 0)) {

            // Starting from the current field value lets a new target take over smoothly from a
            // half-finished animation.
            float fromValue = this.creditValue;
            float toValue = (float) (creditValue / 1024.0);
            // 停止执行中的动画
            if (creditAnimator != null && creditAnimator.isRunning()) {
                // Cancelling first stops two animators from writing creditValue at the same time.
                creditAnimator.cancel();
            }
            creditAnimator = ObjectAnimator.ofFloat(fromValue, toValue).setDuration(300);
            creditAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame writes the field directly, bypassing setCreditValue, and redraws.
                    SpeedTestView.this.creditValue = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });

            creditAnimator.start();

        }
    }

    /**
     * Works in math convention: angles are counter-clockwise from 3 o'clock, and sin is subtracted
     * because screen y grows downward. Each branch picks the sign of x to match cos in that
     * quadrant, so any angle, including negative ones, lands in the right place.
     */
    public final PointF getLabelPosition(double atDegree, String text) {
        Rect textRect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textRect);
        float posX, posY;

        if (atDegree <= 90 && atDegree >= 0) {
            posY = labelRect.top + labelRect.width() / 2
                    - (float) (Math.sin(Math.toRadians(atDegree)) * arcRadius);
            posX = labelRect.left + labelRect.width() / 2
                    + (float) Math.abs(Math.cos(Math.toRadians(atDegree)) * arcRadius);
        } else if (atDegree > 90 && atDegree <= 180) {
            posY = labelRect.top + labelRect.width() / 2
                    - (float) (Math.sin(Math.toRadians(atDegree)) * arcRadius);
            posX = labelRect.left + labelRect.width() / 2
                    - (float) Math.abs(Math.cos(Math.toRadians(atDegree)) * arcRadius);

        } else if (atDegree > 180 && atDegree <= 270) {
            posY = labelRect.top + labelRect.width() / 2
                    - (float) (Math.sin(Math.toRadians(atDegree)) * arcRadius);
            posX = labelRect.left + labelRect.width() / 2
                    - (float) Math.abs(Math.cos(Math.toRadians(atDegree)) * arcRadius);
        } else {
            posY = labelRect.top + labelRect.width() / 2
                    - (float) (Math.sin(Math.toRadians(atDegree)) * arcRadius);
            posX = labelRect.left + labelRect.width() / 2
                    + (float) Math.abs(Math.cos(Math.toRadians(atDegree)) * arcRadius);
        }
        // drawText uses y as the baseline, so adding the text height makes each label hang below
        // its computed point.
        posY += textRect.height();
        return new PointF(posX, posY);
    }

    /**
     * This uses the system display metrics, not the view's own resources, and truncates the result
     * toward zero.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }
}
