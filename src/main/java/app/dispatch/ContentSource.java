package app.dispatch;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentSource {
    ClipData getClip2();

    int getFlags2();

    ContentInfo getContentInfo();

    int getSource2();
}
