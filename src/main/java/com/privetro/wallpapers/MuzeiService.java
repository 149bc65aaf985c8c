package com.privetro.wallpapers;

import dev.jahir.frames.muzei.FramesArtProvider;

// This is the required ArtProvider
public final class MuzeiService extends FramesArtProvider {

}
