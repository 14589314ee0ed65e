// Stand-in for TalkingData's analytics agent: no analytics server can be reached here, so what it
// would report is logged under tag "TCAgent".
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {
    public static void init(Context context) {
        Log.i("TCAgent", "init " + context.getPackageName());
    }

    public static void onEvent(Context context, String eventId) {
        Log.i("TCAgent", eventId);
    }

    public static void setReportUncaughtExceptions(boolean report) {
        if (!report) return;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, exception) -> {
            Log.e("TCAgent", "uncaught " + exception);
            if (previous != null) previous.uncaughtException(thread, exception);
        });
    }
}
