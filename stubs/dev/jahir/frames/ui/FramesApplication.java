// Stand-in for Frames' application (not served).
package dev.jahir.frames.ui;

import android.app.Application;

public class FramesApplication extends Application {

    public FramesApplication(String oneSignalAppId) {
    }
}
