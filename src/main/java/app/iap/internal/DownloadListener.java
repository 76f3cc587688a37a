package app.iap.internal;

public interface DownloadListener {
}
