package app.dispatch;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setExtras(Bundle bundle);

    ContentPayload build();

    void setLinkUri(Uri uri);

    void setFlags(int flags);
}
