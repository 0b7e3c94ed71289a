package app.dispatch;

public final class ContentPayload {
    public final ContentSource source;

    public ContentPayload(ContentSource source) {
        this.source = source;
    }
}
