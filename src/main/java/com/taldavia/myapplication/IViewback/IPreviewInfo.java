/*
 * Parcelable preview item that exposes a bounds Rect, a url, a name, a time and a video url that
 * may be null.
 */
package com.taldavia.myapplication.IViewback;

import android.graphics.Rect;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public interface IPreviewInfo extends Parcelable {
     Rect getBounds();
     String getUrl();

     String getname();

     String getTime();

     @Nullable
     String getVideoUrl();
}
