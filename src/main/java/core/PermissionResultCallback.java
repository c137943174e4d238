package core;

import androidx.activity.result.ActivityResultCallback;

import app.support.AppLog;

/** Result of MainActivity's notification-permission request: logged; the app works either way. */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    @Override
    public void onActivityResult(Boolean granted) {
        AppLog.info("perm", "POST_NOTIFICATIONS: " + (Boolean.TRUE.equals(granted) ? "разрешено" : "не разрешено"));
    }
}
