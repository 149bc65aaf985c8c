// Stand-in for Frames' Muzei source (not served): a load adds no art.
package dev.jahir.frames.muzei;

import com.google.android.apps.muzei.api.provider.MuzeiArtProvider;

public class FramesArtProvider extends MuzeiArtProvider {

    @Override
    protected void onLoadRequested(boolean initial) {
    }
}
