/*
 * A RelativeLayout that keeps the width and height sizes from its measure specs in onMeasure. In
 * onDraw it uses them to fill a black, anti-aliased quadratic curve across the bottom edge. The
 * curve starts 25 pixels above the bottom at the left edge and ends at the same height on the
 * right. It bends toward a point 10 pixels below the bottom centre.
 */
package com.taldavia.myapplication.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MywodeRelayout extends RelativeLayout {
    public int size;
    public int heightsize1;
    public MywodeRelayout(Context context, AttributeSet attrs ) {
        super(context, attrs);

    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 创建画笔
        Paint p = new Paint();
        //设置画笔类型
        p.setStyle(Paint.Style.FILL_AND_STROKE);
        p.setColor(Color.BLACK);
        p.setAntiAlias(true);

        //创建绘图路径
        Path path = new Path();

        //基准点
        Point point0 = new Point(0,heightsize1-25);
        Point point1 = new Point(size,heightsize1-25);
        // For a 400 by 200 spec the curve runs from (0,175) to (400,175) with control (200,210).
        // At its middle the curve reaches 0.25*175 + 0.5*210 + 0.25*175 = 192.5.
        Point point2 = new Point(size/2,heightsize1+10);

        //第一个坐标，开始点坐标
        path.moveTo(point0.x,point0.y);

        //第二个坐标，贝斯尔曲线点
        //第三个结束点坐标
        path.quadTo(point2.x, point2.y, point1.x, point1.y);

        canvas.drawPath(path, p);
    }

    @Override
    public void onMeasure(int widthmeasureSpec,int heightmeasureSpec){
        //这句话一定要有不然没有测量宽高，不能产生贝斯尔曲线
        super.onMeasure(widthmeasureSpec,heightmeasureSpec);
        // These are the sizes the parent offers in the specs, not getMeasuredWidth or
        // getMeasuredHeight. onDraw reads them, so it draws nothing useful until measuring has
        // run.
        size = MeasureSpec.getSize(widthmeasureSpec);
        heightsize1 = MeasureSpec.getSize(heightmeasureSpec);
    }
}
